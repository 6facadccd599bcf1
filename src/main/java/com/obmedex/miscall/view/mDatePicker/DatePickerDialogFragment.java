package com.obmedex.miscall.view.mDatePicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

/**
 * A dialog holding the platform DatePicker, limited to a date range, and a confirm button that
 * hands the picked date to its OnDateSetListener and closes the dialog.
 */
public class DatePickerDialogFragment extends DialogFragment {

	/** Receives the date picked when the dialog is confirmed; monthOfYear counts from 0. */
	public interface OnDateSetListener {
		void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}

	private final OnDateSetListener listener;
	private long minDate;
	private long maxDate;

	public DatePickerDialogFragment(Context context, OnDateSetListener listener, long minDate, long maxDate) {
		this.listener = listener;
		setRange(minDate, maxDate);
	}

	/** The earliest and latest dates offered the next time the dialog is shown, in milliseconds. */
	public void setRange(long minDate, long maxDate) {
		this.minDate = minDate;
		this.maxDate = maxDate;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = inflater.getContext();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		final DatePicker picker = new DatePicker(context);
		picker.setMaxDate(maxDate);
		picker.setMinDate(minDate);
		layout.addView(picker);

		Button confirm = new Button(context);
		confirm.setText("确定");
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
				dismiss();
			}
		});
		layout.addView(confirm);
		return layout;
	}
}
