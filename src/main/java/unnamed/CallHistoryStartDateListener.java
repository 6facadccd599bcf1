package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.CallHistoryActivity;
import com.obmedex.miscall.view.mDatePicker.DatePickerDialogFragment;

/**
 * Begin-date button: shows the date picker, tagged "begin", from the earliest date up to the
 * chosen end date (or today).
 */
public class CallHistoryStartDateListener implements View.OnClickListener {
    final CallHistoryActivity activity;

    public CallHistoryStartDateListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialogFragment picker = CallHistoryActivity.getDatePicker(activity);
        if (picker.isAdded()) {
            return;
        }
        long max = CallHistoryActivity.getEndCalendar() == null ? System.currentTimeMillis()
                : CallHistoryActivity.getEndCalendar().getTimeInMillis();
        picker.setRange(CallHistoryActivity.getMinDate(activity), max);
        picker.show(activity.fragmentManager, CallHistoryDateSetListener.BEGIN);
    }
}
