/*
 * Shows a modal loading dialog whose content is a progress spinner above a single-line message,
 * built in code rather than from XML. newInstance stores the context in a static field, and
 * createContentView uses it for every view, so newInstance must run before the fragment creates
 * its view. setMessage must be called before onCreateView, which copies the message into the text
 * view it finds by tag. onActivityCreated then measures that view and sizes the dialog window to
 * fit it.
 */
package com.welverex.auth.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welverex.auth.core.util.display.DensityUtil;

@SuppressLint("NewApi")
public class LoadingDialogFragment extends DialogFragment {

	private static final String TEXT_TAG = "dialog_text";
	private String message;
	private View contentView;
	private static Context appContext;
	
	private View createContentView() {
		
		LinearLayout layout = new LinearLayout(appContext);
		
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Padding is given in dp and converted to pixels: 55 on left and right, 27 on top, 13 on
		// bottom.
		layout.setPadding(DensityUtil.dip2px(appContext, 55), DensityUtil.dip2px(appContext, 27), DensityUtil.dip2px(appContext, 55), DensityUtil.dip2px(appContext, 13));
		
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		
		layout.setBackgroundColor(Color.TRANSPARENT);
		
		ProgressBar progress = new ProgressBar(appContext);
		progress.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.addView(progress);
		
		TextView text = new TextView(appContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, DensityUtil.dip2px(appContext, 20), 0, 0);
		text.setGravity(Gravity.CENTER);
		text.setLayoutParams(params);
		text.setTextColor(Color.parseColor("#000000"));
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		// The tag lets onCreateView find this text view again without keeping it in a field.
		text.setTag(TEXT_TAG);
		// A long message is cut to one line ending in an ellipsis.
		text.setMaxLines(1);
		text.setEllipsize(TruncateAt.END);
		layout.addView(text);
		
		return layout;
	}
	
	public static LoadingDialogFragment newInstance(Context context) {
		appContext = context;
		
		return new LoadingDialogFragment();
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		final Dialog alertDialog = getDialog();
		
		if (alertDialog != null) {
			
			// In UNSPECIFIED mode the size argument of 0 is ignored, so the content measures to
			// its natural size.
			int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			
			// contentView is assigned in onCreateView, which the fragment lifecycle runs before
			// onActivityCreated.
			contentView.measure(widthSpec, heightSpec);
			
			int contentHeight = contentView.getMeasuredHeight();
			int contentWidth = contentView.getMeasuredWidth();
			
			// The window height adds 40 raw pixels, not dp, to the measured height; a 300 by 200
			// content gives a 300 by 240 window.
			alertDialog.getWindow().setLayout(contentWidth, contentHeight + 40);
			alertDialog.getWindow().setGravity(Gravity.CENTER);
			alertDialog.setCanceledOnTouchOutside(false);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		getLayoutInflater(savedInstanceState);
		
		contentView = createContentView();
		
		TextView text = (TextView)contentView.findViewWithTag(TEXT_TAG);
		
		if (text != null) {
			// A message left null shows as empty text.
			text.setText(message);
		}
		
		return contentView;
	}
	
}
