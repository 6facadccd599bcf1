/*
 * Click handler for a call-history row's call button; dials the number captured at bind time,
 * passing false to dialCall.
 */
package unnamed;

import android.view.View;

class CallClickListener implements View.OnClickListener {
    final CallHistoryAdapter owner;
    private final String number;

    CallClickListener(CallHistoryAdapter adapter, String phoneNum) {
        owner = adapter;
        number = phoneNum;
    }

    @Override
    public void onClick(View v) {
        CallUtils.dialCall(owner.context, number, false);
    }
}
