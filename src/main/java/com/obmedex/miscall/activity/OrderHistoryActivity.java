/*
 * Shows the user's order history as a list loaded page by page from the server, with progress,
 * hint and error states sharing one screen area. requestHistory asks HttpRequest for 10 records
 * starting at loadedCount, giving it an OrderHistoryCallback for this activity. handleResult takes
 * a result code and payload: code 100 appends the parsed BillInfo records or shows the
 * empty-history hint, and the other known codes switch to an error message or a toast. onCreate
 * sends the first request, onResume sends another only when needsReload is set, and reloadHistory
 * lets other classes send one. The static accessors let outside classes read and set loaded and
 * needsReload and reach the settings link text.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAnimator;
import unnamed.BillInfo;
import unnamed.HttpRequest;
import unnamed.NetworkUtils;
import unnamed.OrderHistoryAdapter;
import unnamed.OrderHistoryBackClick;
import unnamed.OrderHistoryCallback;
import unnamed.OrderHistoryItemClick;
import unnamed.OrderHistoryScrollListener;
import unnamed.OrderHistoryToggleClick;
import unnamed.UserPrefs;

public class OrderHistoryActivity extends BaseFragmentActivity {

	public Context context;
	private LinearLayout progressLayout;
	private ListView historyList;

	/**
	 * Holds every record parsed so far; it is the list given to the adapter in loadData, and each
	 * page is appended to it, never replacing it.
	 */
	public ArrayList historyItems = new ArrayList();
	private OrderHistoryAdapter historyAdapter;
	/**
	 * Number of records received so far, used as the offset of the next request; e.g. pages of 10
	 * and 4 leave it at 14, so the next request starts at 14.
	 */
	private int loadedCount = 0;
	private LinearLayout hintLayout;
	private TextView setNetworkText;
	private TextView hintText;
	private String userId;
	/**
	 * Becomes true after a page of code 100 parses without error; outside this class only isLoaded
	 * and setLoaded touch it.
	 */
	private boolean loaded = false;

	private TextView descText;

	private TextView descText2;
	/**
	 * Set from outside through setNeedsReload and cleared after a successful parse; while it is
	 * false, onResume sends nothing.
	 */
	private boolean needsReload = false;

	public static void setLoaded(OrderHistoryActivity oh, boolean value) {
		oh.loaded = value;
	}

	public static boolean isLoaded(OrderHistoryActivity oh) {
		return oh.loaded;
	}

	public static void setNeedsReload(OrderHistoryActivity o, boolean value) {
		o.needsReload = value;
	}

	public static TextView getSetNetworkText(OrderHistoryActivity o) {
		return o.setNetworkText;
	}

	public static void reloadHistory(OrderHistoryActivity o) {
		o.requestHistory();
	}

	@Override
	protected void initData() {
		this.userId = UserPrefs.getCurrentUser(this);
	}

	@Override
	public void handleResult(int what, Object param) {
		String status = "";
		switch (what) {
		case 100:
			try {
				// A missing key or wrong type anywhere below throws JSONException and lands in the
				// catch, which shows the empty-history hint.
				JSONObject json = new JSONObject((String) param);
				status = json.getString("status");
				// Status "103" is handled before obj is read: with no records yet it shows the
				// empty-history hint, and with records already listed it leaves the list,
				// loadedCount and flags untouched.
				if ("103".equals(status) && historyItems.size() < 1) {
					if (hintText != null) {
						hintText.setText("暂无消费历史");
					}
					this.showHint(true);
					break;
				} else if ("103".equals(status) && historyItems.size() > 0) {
					break;
				}
				// All fifteen keys must be present in each element, since getString throws on a
				// missing one; records added before such a failure stay in historyItems.
				JSONArray jsonArray = json.getJSONArray("obj");
				for (int i = 0; i < jsonArray.length(); i++) {
					BillInfo vo = new BillInfo();
					JSONObject jsonTmp = (JSONObject) jsonArray.get(i);
					vo.setUserId(jsonTmp.getString("userid"));
					vo.setPrice(jsonTmp.getString("price"));
					vo.setDays(jsonTmp.getString("days"));
					vo.setDescription(jsonTmp.getString("description"));
					vo.setOrderId(jsonTmp.getString("orderid"));
					vo.setOpType(jsonTmp.getString("oprtype"));
					vo.setOpDescription(jsonTmp.getString("oprdescription"));
					vo.setCreateTime(jsonTmp.getString("createtime"));
					vo.setPayType(jsonTmp.getString("paytype"));
					vo.setSubject(jsonTmp.getString("subject"));
					vo.setOutTradeNo(jsonTmp.getString("out_trade_no"));
					vo.setPaymentType(jsonTmp.getString("payment_type"));
					vo.setBody(jsonTmp.getString("body"));
					vo.setTradeStatus(jsonTmp.getString("trade_status"));
					vo.setTradeNo(jsonTmp.getString("trade_no"));
					historyItems.add(vo);
				}
				historyAdapter.notifyDataSetChanged();
				// Only the first page hides the progress view; an empty obj array on the first
				// page shows an empty list and leaves loadedCount at 0.
				if (loadedCount == 0) {
					this.showProgress(false);
				}
				loadedCount += jsonArray.length();
				loaded = true;
				this.needsReload = false;
			} catch (JSONException e) {
				hintText.setText("暂无消费历史");
				this.showHint(true);
				e.printStackTrace();
			}
			break;

		case 291:
			// descText, setNetworkText and descText2 form one sentence around the tappable word;
			// for code 291 it reads 无网络连接，去设置网络？ with 设置 underlined.
			this.descText.setText("无网络连接，去");
			this.setNetworkText.setText("设置");
			this.descText2.setText("网络？");
			this.showError(true);
			this.setNetworkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			break;

		case 100000:
			this.showError(true);
			// Code 100000 reuses the same views, and descText2 is emptied so the sentence reads
			// 加载超时，请刷新.
			this.descText.setText("加载超时，请");
			this.descText2.setText("");
			this.setNetworkText.setText("刷新");
			this.setNetworkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			break;

		case 200000:
			// Codes 200000 and 300000 do not show the error area; hiding progress makes the list
			// visible, possibly empty, before the toast appears.
			showProgress(false);
			Toast.makeText(this.context, "网络连接出错", Toast.LENGTH_SHORT).show();
			break;

		case 300000:
			showProgress(false);
			Toast.makeText(context, "连接出错", Toast.LENGTH_SHORT).show();
			break;

		// Any other code is ignored and the screen keeps its current state.
		default:
			break;
		}

	}

	private void requestHistory() {
		// Page size is fixed at 10; because the offset only moves after a parsed page, a second
		// request sent before a result arrives asks for the same page again.
		new HttpRequest().getOrderHistory(context, this.userId, this.loadedCount, 10,
				new OrderHistoryCallback(this));
	}

	@Override
	protected void initViews(Context activity) {
		this.context = activity;

		View view = LayoutInflater.from(activity).inflate(
				IdUtils.getIdByName(activity, "layout", "fragment_orderhistory"),
				null);
		setContentView(view);
		bindTopBar(activity, view);

		this.progressLayout = (LinearLayout) findViewById(IdUtils.getIdByName(
				activity, "id", "ll_progressBar"));
		this.historyList = (ListView) findViewById(IdUtils.getIdByName(activity,
				"id", "lv_orderhistory"));

		this.hintLayout = (LinearLayout) findViewById(IdUtils.getIdByName(activity,
				"id", "ll_hint"));

		this.setNetworkText = (TextView) findViewById(IdUtils.getIdByName(activity,
				"id", "tv_setnetwork"));
		this.hintText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_hint"));
		this.descText = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_desc"));
		this.descText2 = (TextView) findViewById(IdUtils.getIdByName(activity, "id",
				"tv_desc2"));

		// The screen starts showing progress until handleResult switches it.
		this.showProgress(true);
	}

	/**
	 * Unlike showError, this also sets hintText's own visibility, so the empty-history text is
	 * shown only through this method.
	 */
	public void showHint(boolean isShow) {
		if (isShow) {
			this.progressLayout.setVisibility(View.GONE);
			this.hintLayout.setVisibility(View.VISIBLE);
			this.hintText.setVisibility(View.VISIBLE);
			this.historyList.setVisibility(View.GONE);
		} else {
			this.progressLayout.setVisibility(View.GONE);
			this.hintLayout.setVisibility(View.GONE);
			this.hintText.setVisibility(View.GONE);
			this.historyList.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Switches between the progress view and the list; the hint area is hidden in both branches.
	 */
	public void showProgress(boolean isShow) {
		if (isShow) {
			this.progressLayout.setVisibility(View.VISIBLE);
			this.hintLayout.setVisibility(View.GONE);
			this.historyList.setVisibility(View.GONE);
		} else {
			this.progressLayout.setVisibility(View.GONE);
			this.hintLayout.setVisibility(View.GONE);
			this.historyList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initListeners() {
		this.historyList.setOnScrollListener(new OrderHistoryScrollListener(
				this));
		// setNetworkText is the tappable word in the error sentence, reading 设置 or 刷新 depending on
		// the code, and one click listener serves both.
		this.setNetworkText
				.setOnClickListener(new OrderHistoryToggleClick(this));

		// Only the shared title and back button are shown in the top bar here.
		this.functionText.setVisibility(View.GONE);
		this.functionIcon.setVisibility(View.GONE);
		this.topTitle.setVisibility(View.GONE);
		this.publicTitle.setVisibility(View.VISIBLE);
		this.backButton.setVisibility(View.VISIBLE);

		this.publicTitle.setText("消费历史");
		this.backButton.setOnClickListener(new OrderHistoryBackClick(this));
		this.historyList
				.setOnItemClickListener(new OrderHistoryItemClick(this));
	}

	public void showError(boolean isShow) {
		if (isShow) {
			this.progressLayout.setVisibility(View.GONE);
			this.hintLayout.setVisibility(View.VISIBLE);
			this.historyList.setVisibility(View.GONE);
		} else {
			this.progressLayout.setVisibility(View.GONE);
			this.hintLayout.setVisibility(View.GONE);
			this.historyList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void loadData() {
		// The adapter gets historyItems itself, so handleResult only has to add to the list and
		// call notifyDataSetChanged.
		this.historyAdapter = new OrderHistoryAdapter(this.context,
				this.historyItems);
		this.historyList.setAdapter(this.historyAdapter);
	}

	public void openNetworkSettings() {
		// ACTION_SETTINGS opens the general system Settings screen, not a network-specific page.
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		this.finish();
		ActivityAnimator.playExitAnimation(this.context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first request goes out at offset 0 after the base onCreate returns; it reads context
		// and userId, so both must be set by then.
		this.requestHistory();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs only when a reload was flagged. It sends one request at the current offset when
		// NetworkUtils reports a connection, and none without one (no wait on the UI thread).
		if (this.needsReload) {
			// 网络可用时重新加载
			if (NetworkUtils.isNetworkAvailable(context)) {
				this.requestHistory();
			}

		}
	}
}
