package com.welverex.auth.core;

import com.welverex.auth.sdk.callback.ResultCallback;

/**
 * What a caller of AuthManager and AuthServiceImpl gets back: onSuccess with the reply's status and
 * obj, or onError with a status or client error code and its message. It is the request senders'
 * ResultCallback, so the senders deliver to it as they are, on their own request thread.
 */
public interface AuthListener<T> extends ResultCallback<T> {
}
