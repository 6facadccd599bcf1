/*
 * Shows the details of one past order, passed in as a serialized BillInfo under the extra "data".
 * initData reads the record, initViews finds the text views and the status icon, and loadData
 * copies each non-empty field into its view. Pay type, trade type and trade status go through
 * TradeTextUtil and the creation time through DateFormatter before display. With no record in the
 * intent, every view keeps its layout default.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.BillInfo;
import unnamed.DateFormatter;
import unnamed.OrderDetailBackClick;
import unnamed.ToolsUtils;
import unnamed.TradeTextUtil;

public class OrderHistoryDetailActivity extends BaseFragmentActivity {

	private BillInfo orderItem;
	private TextView nameText;
	private TextView payWayText;
	private TextView priceText;
	private Context context;
	private TextView tradeTypeText;
	private TextView tradeTimeText;
	private TextView tradeNumberText;
	private TextView orderNumberText;
	private TextView statusText;
	private ImageView statusIcon;

	@Override
	protected void initData() {
		// getSerializableExtra returns null when the extra is missing, and loadData then changes
		// nothing; an object of another type fails this cast with ClassCastException.
		orderItem = (BillInfo) this.getIntent().getSerializableExtra("data");
	}

	@Override
	public void handleResult(int what, Object param) {

	}

	@Override
	protected void initViews(Context activity) {
		// Kept for the status icon lookups in loadData.
		this.context = activity;
		View view = LayoutInflater.from(activity).inflate(IdUtils
				.getIdByName(activity, "layout", "fragment_orderhistory_detail"),
				null);
		setContentView(view);
		bindTopBar(activity, view);

		this.priceText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_orderhistory_detail_price"));
		this.nameText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_orderhistory_detail_name"));
		this.payWayText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_orderhistory_detail_payway"));
		this.tradeTypeText = (TextView) findViewById(IdUtils.getIdByName(activity,
				"id", "tv_orderhistory_detail_tradetype"));
		this.tradeTimeText = (TextView) findViewById(IdUtils.getIdByName(activity,
				"id", "tv_orderhistory_detail_tradetime"));
		this.tradeNumberText = (TextView) findViewById(IdUtils.getIdByName(activity,
				"id", "tv_orderhistory_detail_tradenumber"));
		this.orderNumberText = (TextView) findViewById(IdUtils.getIdByName(activity,
				"id", "tv_orderhistory_detail_ordernumber"));
		this.statusText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_orderhistory_detail_tradestatus"));
		this.statusIcon = (ImageView) findViewById(IdUtils.getIdByName(activity,
				"id", "iv_orderhistory_detail_tradestatus"));
	}

	@Override
	protected void initListeners() {
		this.functionText.setVisibility(View.GONE);
		this.topTitle.setVisibility(View.GONE);
		this.publicTitle.setVisibility(View.VISIBLE);
		this.backButton.setVisibility(View.VISIBLE);
		this.functionIcon.setVisibility(View.GONE);

		this.publicTitle.setText("消费详情");
		// Only the shared title and back button are shown on this screen.
		this.backButton.setOnClickListener(new OrderDetailBackClick(this));
	}

	@Override
	protected void loadData() {
		if (orderItem != null) {
			String price = orderItem.getPrice();
			String subject = orderItem.getSubject();
			String payType = orderItem.getPayType();
			String paymentType = orderItem.getPaymentType();// 对应交易类型
			String createTime = orderItem.getCreateTime();
			String tradeNumber = orderItem.getTradeNo();
			String orderNumber = orderItem.getOrderId();
			String status = orderItem.getTradeStatus();
			// Each field is checked on its own, so an empty value leaves just that view at its
			// layout text while the others are filled.
			if (!ToolsUtils.isNullOrEmpty(price)) {
				this.priceText.setText(price);
			}
			if (!ToolsUtils.isNullOrEmpty(subject)) {
				this.nameText.setText(subject);
			}
			if (!ToolsUtils.isNullOrEmpty(payType)) {
				this.payWayText.setText(TradeTextUtil.getPayTypeText(payType));
			}
			if (!ToolsUtils.isNullOrEmpty(paymentType)) {
				this.tradeTypeText.setText(TradeTextUtil
						.getTradeTypeText(paymentType));
			}
			if (!ToolsUtils.isNullOrEmpty(createTime)) {
				// The creation time is passed as its stored string, with the pattern yyyy-MM-dd
				// HH:mm giving minute precision on a 24-hour clock.
				this.tradeTimeText.setText(DateFormatter.formatMillisWithPattern(createTime,
						"yyyy-MM-dd HH:mm"));
			}
			if (!ToolsUtils.isNullOrEmpty(tradeNumber)) {
				this.tradeNumberText.setText(tradeNumber);
			}
			if (!ToolsUtils.isNullOrEmpty(orderNumber)) {
				this.orderNumberText.setText(orderNumber);
			}
			if (!ToolsUtils.isNullOrEmpty(status)) {
				// The icon follows the mapped text, not the raw status: only the text 交易关闭 gets
				// the unselected icon, and every other text gets the selected one.
				String txt = TradeTextUtil.getTradeStatusText(status);
				this.statusText.setText(txt);
				if (txt.equals("交易关闭")) {
					this.statusIcon.setImageResource(IdUtils.getIdByName(context,
							"drawable", "miscall_icon_unselect"));
				} else {
					this.statusIcon.setImageResource(IdUtils.getIdByName(context,
							"drawable", "miscall_icon_selected"));
				}
			}
		}
	}

	/*
	 * 返回处理事件
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		this.finish();
		ActivityAnimator.playExitAnimation(this);
	}
}
