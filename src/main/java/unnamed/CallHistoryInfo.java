package unnamed;

/**
 * Holder for one call-history entry. callTime is a String, so any ordering or parsing is left to
 * callers.
 */
public class CallHistoryInfo {
	private String callFrom;
	private String callTime;
	private String attachUrl;
	
	public String getCallFrom() {
		return callFrom;
	}
	public void setCallFrom(String callFrom) {
		this.callFrom = callFrom;
	}
	
	public String getCallTime() {
		return callTime;
	}
	
	public void setAttachUrl(String attachUrl) {
		this.attachUrl = attachUrl;
	}
	
	public String getAttachUrl() {
		return attachUrl;
	}
	
	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}
	
	@Override
	public String toString() {
		return "MiscallHistoryInfo [callFrom=" + callFrom + ", callTime=" + callTime + ", attach_url=" + attachUrl + "]";
	}

}
