/*
 * Builds a dialog pinned to the bottom of the window with three rows: take a photo, pick a photo,
 * or close. The content view is built and wired only in onCreate, so the row fields stay null
 * until the dialog is first shown. Each row sends its clicks to onClick, which finds out which row
 * fired, passes the context to the matching BitmapUtils call and cancels the dialog. Layout, style
 * and view ids are all looked up by resource name through IdUtils.
 */
package com.obmedex.miscall.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obmedex.common.utils.IdUtils;

import unnamed.BitmapUtils;
import unnamed.BottomDismissListener;
import unnamed.CountdownTicker;

/**
 * 自定义底部弹出的Dialog
 */
@SuppressLint("HandlerLeak")
@SuppressWarnings("deprecation")
public class DialogBottom extends Dialog implements View.OnClickListener {
	/**
	 * Screen density scale, read in initView to turn the 10 dp side margins into pixels.
	 */
	private float density;
	private LinearLayout layout;

	/** 拍照 */
	RelativeLayout rl_selectPhoto_takePhoto;
	/** 选择照片 */
	RelativeLayout rl_selectPhoto_selectPhoto;
	/** 退出 */
	RelativeLayout rl_selectPhoto_exit;
	
	public DialogBottom(Context context) {
		super(context, IdUtils.getIdByName(context, "style",
				"shareDialogTheme"));
		// onClick casts this to Activity, so a context that is not an Activity makes the photo
		// rows throw ClassCastException.
		this.mContext = context;
	}

	public DialogBottom(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}

	private Context mContext;

	private void initView(Context context) {
		density = context.getResources().getDisplayMetrics().density;
		layout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// With density 2.0 this gives (int)(2.0 * 10) = 20 px per side; the cast truncates, so
		// 1.33 gives 13.
		params.leftMargin = (int) (density * 10);
		params.rightMargin = (int) (density * 10);
		layout.setLayoutParams(params);
		// Inflated with no parent, so its layout params are set by hand on the next line.
		View v = LayoutInflater.from(context).inflate(
				IdUtils.getIdByName(context, "layout", "activity_select_photo"), null);
		v.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		rl_selectPhoto_takePhoto = (RelativeLayout) v.findViewById(
				IdUtils.getIdByName(context, "id",
						"rl_selectPhoto_takePhoto"));
		rl_selectPhoto_selectPhoto = (RelativeLayout) v.findViewById(
				IdUtils.getIdByName(context, "id",
						"rl_selectPhoto_selectPhoto"));
		rl_selectPhoto_exit = (RelativeLayout) v.findViewById(
				IdUtils.getIdByName(context, "id",
						"rl_selectPhoto_exit"));

		// All three rows share this dialog as their listener, and onClick tells them apart.
		rl_selectPhoto_takePhoto.setOnClickListener(this);
		rl_selectPhoto_selectPhoto.setOnClickListener(this);
		rl_selectPhoto_exit.setOnClickListener(this);
		layout.addView(v);
	}

	public Handler mHandler = new Handler();
	Runnable work = new CountdownTicker(this);

	@Override
	public void onClick(View v) {
		// findViewById on the clicked view checks the view itself before its children, so the
		// lookup for the clicked row's own id returns that row. The other lookups return null
		// unless a child carries that id, and the field comparisons below then pick the matching
		// branch.
		RelativeLayout rl_selectPhoto_takePhoto = (RelativeLayout) v
				.findViewById(IdUtils.getIdByName(mContext, "id",
						"rl_selectPhoto_takePhoto"));
		RelativeLayout rl_selectPhoto_selectPhoto = (RelativeLayout) v
				.findViewById(IdUtils.getIdByName(mContext, "id",
						"rl_selectPhoto_selectPhoto"));
		RelativeLayout rl_selectPhoto_exit = (RelativeLayout) v
				.findViewById(IdUtils.getIdByName(mContext, "id",
						"rl_selectPhoto_exit"));
		
		if (rl_selectPhoto_takePhoto == this.rl_selectPhoto_takePhoto) {
			//拍照
			BitmapUtils.takePhoto((Activity) mContext);
			// cancel dismisses the dialog, which also fires the BottomDismissListener set in
			// onCreate.
			cancel();
		} else if(rl_selectPhoto_selectPhoto == this.rl_selectPhoto_selectPhoto){
			// 选择照片
			BitmapUtils.selectPhoto((Activity) mContext);
			cancel();
		} else if(rl_selectPhoto_exit == this.rl_selectPhoto_exit){
			cancel();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView creates layout, so it has to run before setContentView.
		initView(getContext());
		setContentView(layout);
		// Bottom gravity and a full-width window make the dialog sit along the bottom edge across
		// the screen.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		setOnDismissListener(new BottomDismissListener(this));
	}

	@Override
	public void show() {
		super.show();
	}

}
