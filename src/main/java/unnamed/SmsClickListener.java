/*
 * Click handler for a call-history row's SMS button; opens an SMS to the captured number with an
 * empty body.
 */
package unnamed;

import android.view.View;

class SmsClickListener implements View.OnClickListener {
    final CallHistoryAdapter owner;
    private final String number;

    SmsClickListener(CallHistoryAdapter adapter, String phoneNum) {
        owner = adapter;
        number = phoneNum;
    }

    @Override
    public void onClick(View v) {
        CallUtils.sendSms(owner.context, number, "");
    }
}
