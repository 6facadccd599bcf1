package unnamed;

/**
 * Both callbacks are empty, so the upload outcome never reaches the task or the screen.
 */
class PhotoUploadCallback implements HttpCallback {

    final PhotoUploadTask task;

    PhotoUploadCallback(PhotoUploadTask task){
        this.task = task;
    }
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {

    }
}
