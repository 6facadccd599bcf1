package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;
import com.obmedex.miscall.view.mDatePicker.DatePickerDialogFragment;

/**
 * End-date button: shows the date picker, tagged "end", from the chosen begin date (or the
 * earliest date) up to today.
 */
public class CallHistoryEndDateListener implements View.OnClickListener {
    final CallHistoryActivity activity;

    public CallHistoryEndDateListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialogFragment picker = CallHistoryActivity.getDatePicker(activity);
        if (picker.isAdded()) {
            return;
        }
        long min = CallHistoryActivity.getBeginCalendar() == null ? CallHistoryActivity.getMinDate(activity)
                : CallHistoryActivity.getBeginCalendar().getTimeInMillis();
        picker.setRange(min, System.currentTimeMillis());
        picker.show(activity.fragmentManager, CallHistoryDateSetListener.END);
    }
}
