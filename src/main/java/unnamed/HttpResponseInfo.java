package unnamed;

import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;

/**
 * Copies the status and entity headers once, in the constructor. Later changes to the response are
 * not reflected. body is the only field that can change afterwards.
 */
public final class HttpResponseInfo {
    private final HttpResponse response;
    public Object body;
    public final boolean flag;
    public final Locale locale;
    public final int statusCode;
    public final ProtocolVersion protocolVersion;
    public final String reasonPhrase;
    public final long contentLength;
    public final Header contentType;
    public final Header contentEncoding;
    
    /**
     * A null response, a missing status line or a missing entity leaves the matching fields at 0
     * or null. A statusCode of 0 therefore means no status was available.
     */
    public HttpResponseInfo(HttpResponse response, Object body, boolean flag) {
    	this.response = response;
    	this.body = body;
    	this.flag = flag;
    	if(response != null){
    		this.locale = response.getLocale();
            StatusLine status = response.getStatusLine();
            if (status != null) {
                this.statusCode = status.getStatusCode();
                this.protocolVersion = status.getProtocolVersion();
                this.reasonPhrase = status.getReasonPhrase();
            } else {
            	this.statusCode = 0;
            	this.protocolVersion = null;
            	this.reasonPhrase = null;
            }
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                // getContentLength returns a negative value when the length is unknown, which
                // differs from the 0 used when there is no entity.
                this.contentLength =  entity.getContentLength();
                this.contentType = entity.getContentType();
                this.contentEncoding = entity.getContentEncoding();
            } else {
            	this.contentLength = 0;
            	this.contentType = null;
            	this.contentEncoding = null;
            }
    	}
    	else{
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
