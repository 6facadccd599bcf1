/*
 * Builds a purchase screen with two grids, one for four price packages and one for three payment
 * ways, and starts PayActivity for the chosen package. The chosen package name, price and grid
 * index are held in static fields, so every instance shares them, and outside classes read and
 * write them through the static setters and getters. The listener classes get this activity, and
 * the static accessors that take it as a parameter hand them its private lists and adapters.
 * initViews must run before loadData and initListeners, since both use the grids, button and
 * context it stores. goToPay sends whatever price and package name the statics hold at that
 * moment.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.alipay.PayActivity;

import java.util.ArrayList;

import unnamed.ActivityAnimator;
import unnamed.OrderBackClick;
import unnamed.OrderHistoryClick;
import unnamed.PackageSelectListener;
import unnamed.PayWaySelectListener;
import unnamed.OrderSubmitClick;
import unnamed.PayGridAdapter;
import unnamed.PayInfo;
import unnamed.PayWayAdapter;
import unnamed.PriceInfo;
import unnamed.UserPrefs;

public class OrderActivity extends BaseFragmentActivity {

	// 套餐图标对应文本
	private String[] priceLabels = null;
	// 套餐list
	private ArrayList packageItems = new ArrayList();
	// 套餐图标
	private int[] iconIds = null;
	// 支付方式list
	private ArrayList payWayItems = new ArrayList();
	/**
	 * payWayGrid, orderGrid and submitButton are looked up in initViews and stay null until it has
	 * run.
	 */
	private GridView payWayGrid;
	private GridView orderGrid;
	private PayWayAdapter payWayAdapter;

	/**
	 * Holds the initViews argument; loadData, setSubmitEnabled and goToPay resolve resources and
	 * build the intent with it.
	 */
	public Context context;

	private Button submitButton;
	private PayGridAdapter orderAdapter;
	private String userId;
	// 付款信息--套餐名
	private static String packageName;
	// 付款信息--价格
	private static double price = -1;
	// 初始化--选中的套餐下标
	private static int selectedIndex = -1;

	/**
	 * These accessors return the list and adapter objects held by this activity, not copies, so a
	 * caller that changes the list changes what the grid's adapter was given.
	 */
	public static ArrayList getPayWayItems(OrderActivity o) {
		return o.payWayItems;
	}

	/**
	 * These fields are static, so every instance shares one selection; initData clears it on each
	 * start. Price stays -1 and selectedIndex stays -1 until a setter is called.
	 */
	public static void setPrice(double price) {
		OrderActivity.price = price;
	}

	public static PayWayAdapter getPayWayAdapter(OrderActivity o) {
		return o.payWayAdapter;
	}

	public static void setSelectedIndex(int selectedIndex) {
		OrderActivity.selectedIndex = selectedIndex;
	}

	public static void setPackageName(String packageName) {
		OrderActivity.packageName = packageName;
	}

	public static ArrayList getPackageItems(OrderActivity o) {
		return o.packageItems;
	}

	public static PayGridAdapter getOrderAdapter(OrderActivity o) {
		return o.orderAdapter;
	}

	public static void refreshOrder(OrderActivity o) {
		o.refreshSelection();
	}

	private void refreshSelection() {
	}

	public static double getPrice() {
		return price;
	}

	/**
	 * initData resets price and selectedIndex but not packageName, so this can still return a name
	 * stored on an earlier visit while getPrice is back at -1.
	 */
	public static String getSelectedPackage() {
		return packageName;
	}

	public static int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * 取出价格文本中“元”之前的数值
	 */
	public double parsePrice(String p) {
		// Example: "8元/3月" splits on 元 into "8" and "/3月", and the first part parses to 8.0; a
		// label with no 元 is parsed whole, and an empty or non-numeric first part makes
		// parseDouble throw NumberFormatException.
		String[] param = p.split("元");
		return Double.parseDouble(param[0]);
	}

	@Override
	protected void initData() {
		// userId is read here and later sent to PayActivity by goToPay.
		this.userId = UserPrefs.getCurrentUser(this);
		// 每次进入都从未选状态开始, 与重建的格子一致
		price = -1;
		selectedIndex = -1;
	}

	@Override
	public void handleResult(int what, Object param) {
	}

	@Override
	protected void loadData() {
		// 初始化套餐图标
		this.iconIds = new int[] {
				IdUtils.getIdByName(this.context, "drawable", "miscall_order_selct_defalut"),
				IdUtils.getIdByName(this.context, "drawable", "miscall_order_selct1_defalut"),
				IdUtils.getIdByName(this.context, "drawable", "miscall_order_selct2_defalut"),
				IdUtils.getIdByName(this.context, "drawable", "miscall_order_selct3_defalut") };
		priceLabels = new String[] { "3元/1月", "8元/3月", "15元/半年", "27元/1年" };
		// The loop length comes from iconIds, so priceLabels needs at least as many entries; index
		// i pairs the i-th icon with the i-th label, e.g. i = 2 gives the third drawable with
		// "15元/半年".
		for (int i = 0; i < iconIds.length; i++) {
			PriceInfo priceInfo = new PriceInfo();
			priceInfo.setPrice(priceLabels[i]);
			priceInfo.setBgDefault(iconIds[i]);
			priceInfo.setShowDefault(1);
			packageItems.add(priceInfo);
		}

		// The pay-way number stored on each entry is the loop index, so the three entries carry 0,
		// 1 and 2 in grid order, and only entry 0 starts usable.
		for (int i = 0; i < 3; i++) {
			PayInfo payWay = new PayInfo();
			payWay.setShowDefault(1);
			// 默认选中第一项
			if (i == 0) {
				payWay.setUsable(1);
			} else {
				payWay.setUsable(0);
			}
			payWay.setPayWay(i);
			payWayItems.add(payWay);
		}

		// Needs orderGrid and payWayGrid from initViews; if they are still null, setAdapter throws
		// a NullPointerException.
		this.orderAdapter = new PayGridAdapter(this.context, this.packageItems);
		this.orderGrid.setAdapter(this.orderAdapter);
		// 去选中背景
		this.orderGrid.setSelector(new ColorDrawable(0));

		this.payWayAdapter = new PayWayAdapter(this.context, this.payWayItems);
		this.payWayGrid.setAdapter(this.payWayAdapter);
		// 去选中背景
		this.payWayGrid.setSelector(new ColorDrawable(0));
	}

	@Override
	protected void initViews(Context activity) {
		// context is stored first because all the id lookups here, and later ones in loadData and
		// goToPay, go through it.
		this.context = activity;
		// 加载订单布局文件
		View view = LayoutInflater.from(activity).inflate(
				IdUtils.getIdByName(activity, "layout", "fragment_order"), null);
		setContentView(view);
		bindTopBar(activity, view);
		// 加载支付方式
		this.payWayGrid = (GridView) findViewById(IdUtils.getIdByName(activity,
				"id", "gv_order_pay"));
		this.orderGrid = (GridView) findViewById(IdUtils.getIdByName(activity, "id",
				"gv_order"));
		this.submitButton = (Button) findViewById(IdUtils.getIdByName(activity, "id",
				"btn_order_submit"));
	}

	public void setSubmitEnabled(boolean value) {
		// true makes the button clickable with the selector background; false only stops clicks
		// and swaps the background, and setEnabled is never called either way.
		if (value) {
			this.submitButton.setClickable(true);
			this.submitButton.setBackgroundResource(
					IdUtils.getIdByName(context, "drawable", "selector_order_submit"));
		} else {
			this.submitButton.setClickable(false);
			this.submitButton.setBackgroundResource(IdUtils.getIdByName(context,
					"drawable", "miscall_order_submit_enabled"));
		}
	}

	@Override
	protected void initListeners() {
		// Each listener receives this activity and works through its public and static members.
		this.payWayGrid.setOnItemClickListener(new PayWaySelectListener(
				this));
		this.orderGrid.setOnItemClickListener(new PackageSelectListener(this));
		this.submitButton.setOnClickListener(new OrderSubmitClick(this));

		// In the top bar the bill icon, shared title and back button are shown, and the function
		// text and top title are hidden.
		this.functionText.setVisibility(View.GONE);
		this.topTitle.setVisibility(View.GONE);
		this.functionIcon.setVisibility(View.VISIBLE);
		this.publicTitle.setVisibility(View.VISIBLE);
		this.backButton.setVisibility(View.VISIBLE);

		this.functionIcon.setImageResource(IdUtils.getIdByName(context, "drawable",
				"miscall_icon_bill"));
		this.publicTitle.setText("购买");

		this.backButton.setOnClickListener(new OrderBackClick(this));
		this.functionIcon.setOnClickListener(new OrderHistoryClick(this));
	}

	public void onSubmit() {

	}

	/**
	 * 进入支付
	 */
	public void goToPay() {
		Intent intent = new Intent();
		intent.setClass(this.context, PayActivity.class);
		intent.putExtra("userId", this.userId);
		intent.putExtra("payway", "支付宝支付");
		intent.putExtra("subject", "漏话业务订购");
		// If packageName is still null, string concatenation yields "漏话业务 null 套餐".
		String details = "漏话业务 " + OrderActivity.getSelectedPackage() + " 套餐";
		intent.putExtra("details", details);
		// prices is sent as a double from the static price, which is -1 if no setter ran since
		// initData.
		intent.putExtra("prices", OrderActivity.getPrice());
		startActivity(intent);
		ActivityAnimator.playEnterAnimation(this.context);
	}

	/*
	 * 处理回退事件
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		this.finish();
		ActivityAnimator.playExitAnimation(this.context);
	}
}
