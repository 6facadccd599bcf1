/*
 * Holds one global debug switch, off by default, that any code can set.
 */
package com.welverex.auth.sdk.util;

public class DebugFlags {
	public static boolean debugEnabled = false;
}
