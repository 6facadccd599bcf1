package com.welverex.auth.sdk.config;

import java.net.URI;

import unnamed.AppConfig;

/**
 * The sign-in service's hosts: the mobile gateway (one-click, SIM and upstream SMS) and the OAuth
 * service (SMS codes, logo). Each is a path beside the app's server setting (AppConfig.serverUrl,
 * system property miscall.server), so that one setting points the app and the SDK at their servers.
 */
public enum Environment {
	MOBILE_PRODUCTE("移动端正式环境", true, 0, "../auth/mobile/"),
	PRODUCTE("OAuth正式环境", false, 0, "../auth/oauth/");

	private final String label;
	private final boolean mobile;
	private final int mode;
	private final String path;

	private Environment(String label, boolean mobile, int mode, String path) {
		this.label = label;
		this.mobile = mobile;
		this.mode = mode;
		this.path = path;
	}

	/** The base URL that the request senders put the method after. */
	public String getHost() {
		return URI.create(AppConfig.serverUrl).resolve(path).toString();
	}

	/** The mobile-gateway or OAuth environment numbered mode; null when there is none. */
	public static Environment find(boolean mobile, int mode) {
		for (Environment environment : values()) {
			if (environment.mobile == mobile && environment.mode == mode) {
				return environment;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return label;
	}
}
