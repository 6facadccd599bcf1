/*
 * Lets a caller replace the default JSON parsing of a response string.
 */
package com.welverex.auth.sdk.callback;

public abstract class ResultSink {

	public abstract void handle(String result, ResultCallback callback);

}
