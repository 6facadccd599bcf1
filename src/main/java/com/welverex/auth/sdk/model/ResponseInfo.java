/*
 * Copies an HTTP response's status line and entity headers into final fields at construction, next
 * to a payload that stays mutable. A null response, status line or entity leaves the matching
 * fields at 0 or null instead of failing, so readers must check them before use.
 */
package com.welverex.auth.sdk.model;

import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;

public final class ResponseInfo {

	public final Locale locale;
	public final int statusCode;
	public final ProtocolVersion protocolVersion;
	public final String reasonPhrase;
	public final long contentLength;
	public final Header contentType;
	public final Header contentEncoding;
	public final boolean cacheable;

    private final HttpResponse response;

    /**
     * Request callbacks in this package cast this to String, so a payload of any other type fails
     * there.
     */
    public Object payload;

	public ResponseInfo(HttpResponse response, Object payload, boolean cacheable) {
        this.response = response;
        this.payload = payload;
        this.cacheable = cacheable;

		if (this.response != null) {
			this.locale = response.getLocale();

			StatusLine statusLine = this.response.getStatusLine();
			if (statusLine != null) {
				this.statusCode = statusLine.getStatusCode();
				this.protocolVersion = statusLine.getProtocolVersion();
				this.reasonPhrase = statusLine.getReasonPhrase();
			} else {
				// 0 marks a missing status line; it is not a real HTTP status.
				this.statusCode = 0;
				this.protocolVersion = null;
				this.reasonPhrase = null;
			}

			HttpEntity entity = this.response.getEntity();
			if (entity != null) {
				// The entity may report a negative length when its size is unknown.
				this.contentLength = entity.getContentLength();
				this.contentType = entity.getContentType();
				this.contentEncoding = entity.getContentEncoding();
			} else {
				this.contentLength = 0;
				this.contentType = null;
				this.contentEncoding = null;
			}

        } else {
			this.locale = null;
			this.statusCode = 0;
			this.protocolVersion = null;
			this.reasonPhrase = null;
			this.contentLength = 0;
			this.contentType = null;
			this.contentEncoding = null;
		}
	}

}
