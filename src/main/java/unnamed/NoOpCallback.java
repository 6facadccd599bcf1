package unnamed;

/**
 * Ignores both outcomes. It is used where the result is not needed.
 */
class NoOpCallback implements HttpCallback {
	final ServiceClient client;
	
	NoOpCallback(ServiceClient client) {
		this.client = client;
	}

	@Override
	public void onSuccess(String responseText) {
		
	}

	@Override
	public void onFailure(String errorCode, String errorDetail) {
		
	}

}
