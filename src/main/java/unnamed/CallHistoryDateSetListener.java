package unnamed;

import android.widget.DatePicker;

import com.obmedex.miscall.activity.CallHistoryActivity;
import com.obmedex.miscall.view.mDatePicker.DatePickerDialogFragment;

import java.util.Calendar;

/**
 * Writes the picked date, as yyyy-MM-dd, on the button that opened the picker (the picker's tag
 * tells which) and keeps it as the begin or end calendar.
 */
public class CallHistoryDateSetListener implements DatePickerDialogFragment.OnDateSetListener {
    static final String BEGIN = "begin";
    static final String END = "end";

    final CallHistoryActivity activity;

    public CallHistoryDateSetListener(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        String text = DateFormatter.formatMillisWithPattern(String.valueOf(calendar.getTimeInMillis()), "yyyy-MM-dd");
        if (END.equals(CallHistoryActivity.getDatePicker(activity).getTag())) {
            CallHistoryActivity.getEndTimeButton(activity).setText(text);
            CallHistoryActivity.setEndCalendar(calendar);
        } else {
            CallHistoryActivity.getBeginTimeButton(activity).setText(text);
            CallHistoryActivity.setBeginCalendar(calendar);
        }
    }
}
