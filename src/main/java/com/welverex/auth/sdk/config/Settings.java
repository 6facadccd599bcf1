/*
 * Holds process-wide static settings in nested classes: a token read through getToken, and three
 * public feature switches that default to off.
 */
package com.welverex.auth.sdk.config;

public class Settings {

	public static class Constants {
	}

	/** Running Token **/
	public static class Token {
		private static String token = null;

		public static String getToken() {
			return Token.token;
		}
	}

	public static class Placeholder {
	}

	/** Support Switches **/
	public static class Switches {
		public static boolean sslEnabled = false;
		public static boolean debugEnabled = false;
		public static boolean cacheEnabled = false;
	}
	
}
