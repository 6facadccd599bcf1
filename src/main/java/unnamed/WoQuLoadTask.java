package unnamed;

import com.obmedex.miscall.activity.WoQuActivity;

public class WoQuLoadTask implements Runnable {

    final WoQuActivity activity;
    private final int offset;
    private final int messageWhat;

    public WoQuLoadTask(WoQuActivity activity, int offset, int messageWhat) {
        this.activity = activity;
        this.offset = offset;
        this.messageWhat = messageWhat;
    }

    /**
     * Requests one page starting at offset, using the activity's page size. The reply reaches the
     * handler tagged with messageWhat.
     */
    @Override
    public void run() {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.requestWoQuList(WoQuActivity.getContext(activity), offset, WoQuActivity.getPageSize(activity), new WoQuLoadCallback(this, messageWhat));
    }
}
