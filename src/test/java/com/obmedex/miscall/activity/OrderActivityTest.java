package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.obmedex.miscall.R$drawable;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.alipay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UserPrefs;

/**
 * The purchase screen: a package and a pay way enable submit, which opens the pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
	private OrderActivity activity;

	@Before
	public void openScreen() {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "13800000001");
		activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
	}

	/** Taps a cell of a grid: a package (gv_order) or a pay way (gv_order_pay). */
	public static void tap(OrderActivity activity, int grid, int position) {
		GridView view = activity.findViewById(grid);
		view.performItemClick(view.getChildAt(position), position, position);
		ShadowLooper.idleMainLooper();
	}

	private void tap(int grid, int position) {
		tap(activity, grid, position);
	}

	/** Taps submit; the screen it starts, if any. */
	public static Intent submit(OrderActivity activity) {
		activity.findViewById(R$id.btn_order_submit).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private Intent submit() {
		return submit(activity);
	}

	private int submitBackground() {
		return shadowOf(activity.findViewById(R$id.btn_order_submit).getBackground()).getCreatedFromResId();
	}

	@Test
	public void aPackageAndAlipayEnableSubmitWhichOpensThePayScreen() {
		assertEquals(4, ((GridView) activity.findViewById(R$id.gv_order)).getAdapter().getCount());
		tap(R$id.gv_order, 1);
		tap(R$id.gv_order_pay, 0);
		assertEquals(R$drawable.selector_order_submit, submitBackground());
		View alipayCell = ((GridView) activity.findViewById(R$id.gv_order_pay)).getChildAt(0);
		assertEquals(View.VISIBLE, alipayCell.findViewById(R$id.iv_gridview_pay_selected).getVisibility());

		Intent pay = submit();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("13800000001", pay.getStringExtra("userId"));
		assertEquals("漏话业务 8元/3月 套餐", pay.getStringExtra("details"));
		assertEquals(8.0, pay.getDoubleExtra("prices", 0), 0);

		PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
		assertEquals("漏话业务 8元/3月 套餐", ((TextView) payScreen.findViewById(R$id.product_describe)).getText().toString());
		assertEquals("8.0 元", ((TextView) payScreen.findViewById(R$id.product_price)).getText().toString());
		assertEquals("支付", ((TextView) payScreen.findViewById(R$id.tv_publicTop_title)).getText().toString());
		payScreen.findViewById(R$id.btn_publicTop_back).performClick();
		assertTrue(payScreen.isFinishing());
	}

	@Test
	public void submitNeedsBothChoicesAndOnlyAlipayCanBeChosen() {
		tap(R$id.gv_order_pay, 1);
		tap(R$id.gv_order_pay, 2);
		tap(R$id.gv_order, 0);
		assertEquals("phone bill and WeChat cells ignore taps", R$drawable.miscall_order_submit_enabled, submitBackground());
		assertNull("no pay way chosen", submit());

		tap(R$id.gv_order_pay, 0);
		tap(R$id.gv_order, 0);
		assertEquals("tapping the package again clears it", R$drawable.miscall_order_submit_enabled, submitBackground());
		assertNull(submit());

		tap(R$id.gv_order, 3);
		assertEquals(27.0, submit().getDoubleExtra("prices", 0), 0);
	}

	@Test
	public void aNewVisitStartsWithNothingChosen() {
		tap(R$id.gv_order, 2);
		tap(R$id.gv_order_pay, 0);
		activity.findViewById(R$id.btn_publicTop_back).performClick();
		openScreen();
		assertNull("the last visit's choice does not pay", submit());
		Button submit = activity.findViewById(R$id.btn_order_submit);
		assertEquals(R$drawable.miscall_order_submit_enabled, submitBackground());
		assertEquals("提交", submit.getText().toString());

		activity.findViewById(R$id.iv_top_function).performClick();
		assertEquals("the bill icon", OrderHistoryActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
