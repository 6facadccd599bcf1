/*
 * A unit of work, run by calling execute with no arguments.
 */
package com.welverex.auth.sdk.callback;

public interface Task {
	public void execute();
}
