/*
 * Shows the current user's missed-call history one page of 10 records at a time, filtered by
 * caller number and an optional date range. loadHistory sends the current filters and the
 * loadedCount offset through HttpRequest, or posts request type 291 when there is no network.
 * handleResult turns each response into a toast, an error hint or an empty hint, or appends the
 * records to callRecords, the one list that both the history adapter and the search suggestion
 * adapter wrap. Choosing a list item or pressing back calls resetQuery before reloading, so the
 * next page starts again at offset 0. showProgress, showEmptyHint and showErrorHint decide which
 * of the progress, hint and list views is visible.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.view.mDatePicker.DatePickerDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAnimator;
import unnamed.CallHistoryAdapter;
import unnamed.CallHistoryDateSetListener;
import unnamed.CallHistoryEndDateListener;
import unnamed.CallHistoryInfo;
import unnamed.CallHistoryItemClickListener;
import unnamed.CallHistoryBackClickListener;
import unnamed.CallHistoryPanelToggleListener;
import unnamed.CallHistoryResultCallback;
import unnamed.CallHistoryStartDateListener;
import unnamed.CallHistorySaveClickListener;
import unnamed.CallHistoryScrollListener;
import unnamed.CallHistoryToggleClickListener;
import unnamed.DateFormatter;
import unnamed.HttpRequest;
import unnamed.SuggestionAdapter;
import unnamed.ToolsUtils;
import unnamed.UserPrefs;

/**
 * Missed-call history screen loaded in pages of 10. Listener and callback classes reach its
 * private state through the static accessors below. loading and both calendars are static, so
 * they are shared by every instance.
 */
public class CallHistoryActivity extends BaseFragmentActivity {
	/**
	 * Set in initViews and used for toasts, resource lookups by name and the network check, so
	 * initViews must run before any of these.
	 */
	private Context context;
	private AutoCompleteTextView searchInput;
	private ListView historyListView;
	private static boolean loading = false;
	private Button beginTimeButton;
	private Button endTimeButton;

	/**
	 * Holds CallHistoryInfo items and is shared by reference with both adapters in loadData. After
	 * every clear or addAll, both adapters must be notified, as resetQuery and handleResult do.
	 */
	private ArrayList callRecords = new ArrayList();

	/**
	 * True while the list shows one caller's history opened by searchByItem. Each new page passes
	 * it to setVoiceMode, and onBackPressed uses it to return to the full list.
	 */
	private boolean inSearchResult = false;
	private CallHistoryAdapter historyAdapter;
	private SuggestionAdapter suggestAdapter;
	private LinearLayout searchLayout;
	private DatePickerDialogFragment datePicker;
	private Button searchButton;
	private InputMethodManager inputMethodManager;
	private String currentUser;
	private TextView setNetworkText;
	/**
	 * callFrom, beginDate and endDate are sent with every request. An empty or null value means no
	 * filter, which is how the "103" branch chooses its hint text.
	 */
	private String callFrom;
	private String beginDate;
	private String endDate;
	/**
	 * Offset of the next page. It grows by the length of each page received; after two full pages
	 * it is 20, so the next request asks for 10 records from 20.
	 */
	private int loadedCount = 0;
	private boolean loaded = false;
	/**
	 * Cleared after each page is appended and read by onResume to decide whether to load again; it
	 * is set to true only through the static accessor.
	 */
	private boolean needsReload = false;
	/**
	 * Earliest selectable date for the date picker, in milliseconds, parsed in loadData.
	 */
	private Long minDate;
	private RelativeLayout progressLayout;
	private LinearLayout hintLayout;
	private TextView descText;
	private TextView descText2;
	private TextView hintText;
	/**
	 * Dates chosen in the picker. clearFilters sets both to null.
	 */
	private static Calendar beginCalendar;
	private static Calendar endCalendar;

	public static void setLoading(boolean status) {
		loading = status;
	}

	public static boolean isLoading() {
		return loading;
	}

	public static void setBeginCalendar(Calendar calendar) {
		beginCalendar = calendar;
	}

	public static void setEndCalendar(Calendar calendar) {
		endCalendar = calendar;
	}

	public static Calendar getBeginCalendar() {
		return beginCalendar;
	}

	public static Calendar getEndCalendar() {
		return endCalendar;
	}

	// Accessors used by the listener and callback classes
	public static Button getBeginTimeButton(CallHistoryActivity activity) {
		return activity.beginTimeButton;
	}

	public static void setLoadedCount(CallHistoryActivity activity, int loadedCount) {
		activity.loadedCount = loadedCount;
	}

	public static void setCallFrom(CallHistoryActivity activity, String callFrom) {
		activity.callFrom = callFrom;
	}

	public static void setLoaded(CallHistoryActivity activity, boolean loaded) {
		activity.loaded = loaded;
	}

	public static Button getEndTimeButton(CallHistoryActivity activity) {
		return activity.endTimeButton;
	}

	public static void setBeginDate(CallHistoryActivity activity, String beginDate) {
		activity.beginDate = beginDate;
	}

	public static void setNeedsReload(CallHistoryActivity activity, boolean needsReload) {
		activity.needsReload = needsReload;
	}

	public static DatePickerDialogFragment getDatePicker(CallHistoryActivity activity) {
		return activity.datePicker;
	}

	public static void setEndDate(CallHistoryActivity activity, String endDate) {
		activity.endDate = endDate;
	}

	public static Long getMinDate(CallHistoryActivity activity) {
		return activity.minDate;
	}

	public static String getBeginDate(CallHistoryActivity activity) {
		return activity.beginDate;
	}

	public static String getEndDate(CallHistoryActivity activity) {
		return activity.endDate;
	}

	public static boolean isLoaded(CallHistoryActivity activity) {
		return activity.loaded;
	}

	public static int getLoadedCount(CallHistoryActivity activity) {
		return activity.loadedCount;
	}

	public static TextView getSetNetworkText(CallHistoryActivity activity) {
		return activity.setNetworkText;
	}

	public static AutoCompleteTextView getSearchInput(CallHistoryActivity activity) {
		return activity.searchInput;
	}

	public static ArrayList getCallRecords(CallHistoryActivity activity) {
		return activity.callRecords;
	}

	public static CallHistoryAdapter getHistoryAdapter(CallHistoryActivity activity) {
		return activity.historyAdapter;
	}

	public static SuggestionAdapter getSuggestAdapter(CallHistoryActivity activity) {
		return activity.suggestAdapter;
	}

	public static LinearLayout getSearchLayout(CallHistoryActivity activity) {
		return activity.searchLayout;
	}

	@Override
	protected void initData() {
		currentUser = UserPrefs.getCurrentUser(this);
	}

	@Override
	public void handleResult(int reqType, Object object) {
		// Request type 100000 shows the error hint with a timeout message and an underlined "刷新"
		// link, whose click listener is attached in initListeners.
		if (100000 == reqType) {
			showErrorHint(true);
			descText.setText("加载超时，请");
			descText2.setText("");
			setNetworkText.setText("刷新");
			setNetworkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		} else if (reqType == 291) {
			descText.setText("无网络连接，去");
			setNetworkText.setText("设置");
			descText2.setText("网络？");
			showErrorHint(true);
			setNetworkText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		} else if (200000 == reqType) {
			showProgress(false);
			Toast.makeText(context, "网络连接出错", Toast.LENGTH_SHORT).show();
		} else if (300000 == reqType) {
			Toast.makeText(context, "连接出错", Toast.LENGTH_SHORT).show();
			showProgress(false);
		} else {
			// Any other type is treated as a server reply whose object is a JSON string. Only
			// status "103" and status "100" change the screen.
			try {
				JSONObject bodyJObject = new JSONObject((String) object);
				String status = bodyJObject.getString("status");
				// "103" shows the empty hint only when nothing is loaded yet. The plain text is
				// used when all three filters are empty, and the "no matching records" text when
				// any filter is set. A "103" after records exist changes nothing, so the list
				// stays as it is.
				if ("103".equals(status) && callRecords.size() < 1) {
					if (ToolsUtils.isNullOrEmpty(callFrom)
							&& ToolsUtils.isNullOrEmpty(beginDate)
							&& ToolsUtils.isNullOrEmpty(endDate)) {
						hintText.setText("暂无漏话历史");
						showEmptyHint(true);
					} else {
						hintText.setText("暂无满足条件的漏话历史");
						showEmptyHint(true);
					}
				} else if ("100".equals(status)) {
					JSONArray callHistorys = bodyJObject.getJSONArray("obj");
					// A missing key throws JSONException into the catch below before any entry of
					// the page joins the list; loadedCount, loaded and needsReload are left
					// unchanged.
					ArrayList page = new ArrayList();
					for (int i = 0; i < callHistorys.length(); i++) {
						CallHistoryInfo record = new CallHistoryInfo();
						JSONObject callHistory = callHistorys.getJSONObject(i);
						record.setCallFrom(callHistory.getString("callFrom"));
						record.setCallTime(callHistory.getString("callTime"));
						record.setAttachUrl(callHistory
								.getString("attach_url"));
						page.add(record);
					}
					// Entries are added in one call after the whole page has parsed, so a bad
					// entry cannot leave half a page in the list.
					callRecords.addAll(page);
					historyAdapter.setVoiceMode(inSearchResult);
					historyAdapter.notifyDataSetChanged();
					suggestAdapter.notifyDataSetChanged();

					// Only the first page (offset 0) hides the progress view. Later pages are
					// appended while the list is already visible. For example, a first reply of 10
					// records hides the progress view and moves loadedCount from 0 to 10, and the
					// next reply moves it to 20.
					if (0 == loadedCount)
						showProgress(false);
					// Adds the real page length, which can be fewer than 10 on the last page.
					loadedCount += callHistorys.length();
					loaded = true;
					needsReload = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(context, "连接出错", Toast.LENGTH_SHORT).show();
				showProgress(false);
			}
		}

	}

	@Override
	protected void initViews(Context context) {
		this.context = context;

		// Layout and view ids are looked up by resource name through IdUtils rather than by
		// generated constants.
		View contentView = LayoutInflater.from(context).inflate(
				IdUtils.getIdByName(context, "layout", "fragment_callshistory"), null);
		this.setContentView(contentView);
		this.bindTopBar(context, contentView);

		searchLayout = (LinearLayout) findViewById(IdUtils.getIdByName(context, "id", "ll_callhistory_search"));
		historyListView = (ListView) findViewById(IdUtils.getIdByName(context, "id", "lv_history"));
		searchInput = (AutoCompleteTextView) findViewById(IdUtils.getIdByName(context, "id", "autoCompletetv_history"));
		searchButton = (Button) findViewById(IdUtils.getIdByName(context, "id", "btn_history_search"));
		beginTimeButton = (Button) findViewById(IdUtils.getIdByName(context, "id", "btn_callshistory_begintime"));
		endTimeButton = (Button) findViewById(IdUtils.getIdByName(context, "id", "btn_callshistory_overtime"));
		progressLayout = (RelativeLayout) findViewById(IdUtils.getIdByName(context, "id", "rl_progressBar"));
		hintLayout = (LinearLayout) findViewById(IdUtils.getIdByName(context, "id", "ll_hint"));
		setNetworkText = (TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_setnetwork"));
		descText = (TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_desc"));
		descText2 = (TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_desc2"));
		hintText = (TextView) findViewById(IdUtils.getIdByName(context, "id", "tv_hint"));

		// The screen starts in the progress state until the first reply or error arrives.
		showProgress(true);
	}

	/**
	 * Unlike showErrorHint and showProgress, this also sets the visibility of hintText; the other
	 * two leave hintText as it was.
	 */
	public void showEmptyHint(boolean show) {
		if (show) {
			progressLayout.setVisibility(View.GONE);
			hintLayout.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);
			historyListView.setVisibility(View.GONE);
		} else {
			progressLayout.setVisibility(View.GONE);
			hintLayout.setVisibility(View.GONE);
			hintText.setVisibility(View.GONE);
			historyListView.setVisibility(View.VISIBLE);
		}
	}

	public void setTitleText(String title) {
		publicTitle.setText(title);
	}

	public void setInSearchResult(boolean status) {
		inSearchResult = status;
	}

	@Override
	protected void initListeners() {
		// Each listener receives this activity and reaches its state through the static accessors.
		beginTimeButton.setOnClickListener(new CallHistoryStartDateListener(this));
		endTimeButton.setOnClickListener(new CallHistoryEndDateListener(this));
		historyListView.setOnScrollListener(new CallHistoryScrollListener(this));
		setNetworkText.setOnClickListener(new CallHistoryToggleClickListener(this));
		searchButton.setOnClickListener(new CallHistorySaveClickListener(this));
		historyListView.setOnItemClickListener(new CallHistoryItemClickListener(this));

		functionText.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		functionIcon.setVisibility(View.VISIBLE);
		publicTitle.setText("漏话历史");
		functionIcon.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_icon_search"));
		functionIcon.setOnClickListener(new CallHistoryPanelToggleListener(this));
		backButton.setOnClickListener(new CallHistoryBackClickListener(this));
	}

	/**
	 * The number is read before resetQuery because resetQuery empties callRecords, and position
	 * would then index an empty list. callFrom is set after the reset, because the reset blanks
	 * it. The load then starts at offset 0 with no date filters.
	 */
	public void searchByItem(int position) {
		String number = ((CallHistoryInfo) callRecords.get(position))
				.getCallFrom();
		resetQuery();
		closeSearch();
		callFrom = number;
		setInSearchResult(true);
		setSearchIconVisible(false);
		showProgress(true);
		setTitleText(callFrom);
		loadHistory();
	}

	public void setSearchIconVisible(boolean visible) {
		if (visible) {
			functionIcon.setVisibility(View.VISIBLE);
		} else {
			functionIcon.setVisibility(View.GONE);
		}
	}

	@Override
	protected void loadData() {
		searchInput.setDropDownBackgroundResource(IdUtils.getIdByName(context, "drawable",
				"miscall_bg_search_mbl"));
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// minDate is the picker's lower bound. The upper bound is the time at which loadData ran.
		minDate = DateFormatter.parseToMillis("2014/11/02", "yyyy/MM/dd");

		// Both adapters wrap the same callRecords list, so search suggestions come from the
		// records already loaded.
		historyAdapter = new CallHistoryAdapter(this, callRecords, historyListView);
		suggestAdapter = new SuggestionAdapter(context, callRecords);
		historyListView.setAdapter(historyAdapter);
		searchInput.setAdapter(suggestAdapter);
		datePicker = new DatePickerDialogFragment(context, dateSetListener,
				minDate, System.currentTimeMillis());
		datePicker.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(context, "style", "dialogTheme"));
		datePicker.setCancelable(true);
	}

	public void showProgress(boolean show) {
		if (show) {
			progressLayout.setVisibility(View.VISIBLE);
			hintLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.GONE);
		} else {
			progressLayout.setVisibility(View.GONE);
			hintLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.VISIBLE);
		}
	}

	public void showErrorHint(boolean show) {
		if (show) {
			progressLayout.setVisibility(View.GONE);
			hintLayout.setVisibility(View.VISIBLE);
			historyListView.setVisibility(View.GONE);
		} else {
			progressLayout.setVisibility(View.GONE);
			hintLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * This is a field initializer, so it runs when the activity is constructed, before loadData
	 * passes it to the date picker.
	 */
	private DatePickerDialogFragment.OnDateSetListener dateSetListener = new CallHistoryDateSetListener(
			this);

	/**
	 * With no network, it only posts 291 to the inherited handler. Otherwise it asks for 10
	 * records starting at loadedCount, using the current callFrom, beginDate and endDate.
	 */
	public void loadHistory() {

		if (!checkNetwork(context)) {
			handler.sendEmptyMessage(291);
		} else {
			new HttpRequest().getMsgList(context, currentUser, callFrom, beginDate,
					endDate, loadedCount, 10, new CallHistoryResultCallback(
							this));
		}
	}

	/**
	 * Callers run this before loadHistory so that the next request starts at offset 0 into an
	 * empty list. It does not touch the input widgets or the calendars.
	 */
	public void resetQuery() {
		callFrom = "";
		beginDate = "";
		endDate = "";
		loadedCount = 0;
		callRecords.clear();
		historyAdapter.notifyDataSetChanged();
		suggestAdapter.notifyDataSetChanged();
	}

	/**
	 * Clears only the inputs and the static calendars. callFrom, beginDate and endDate keep their
	 * values until resetQuery.
	 */
	public void clearFilters() {
		this.searchInput.setText("");
		this.beginTimeButton.setText("");
		this.endTimeButton.setText("");
		endCalendar = null;
		beginCalendar = null;
	}

	/**
	 * Reads the texts shown in the search panel, not the query fields, and returns true if any of
	 * the three is non-empty.
	 */
	public boolean hasFilter() {
		String number = this.searchInput.getText().toString();
		String afterFilted = this.beginTimeButton.getText().toString();
		String beforeFilted = this.endTimeButton.getText().toString();

		if (ToolsUtils.isNullOrEmpty(number) == false
				|| ToolsUtils.isNullOrEmpty(beforeFilted) == false
				|| ToolsUtils.isNullOrEmpty(afterFilted) == false) {
			return true;
		}
		return false;
	}

	/**
	 * Swaps in the close icon, clears the input, then focuses it and shows the keyboard.
	 */
	public void openSearch() {
		functionIcon.setImageResource(IdUtils.getIdByName(context, "drawable",
				"miscall_icon_search_close"));
		searchLayout.setVisibility(View.VISIBLE);
		searchInput.setText("");
		searchInput.setFocusable(true);
		searchInput.setFocusableInTouchMode(true);
		searchInput.requestFocus();
		inputMethodManager.showSoftInput(searchInput, 0);
	}

	/**
	 * Hides the panel and the keyboard but keeps the texts in the input and the date buttons, so a
	 * hasFilter call afterwards still sees them.
	 */
	public void closeSearch() {
		functionIcon.setImageResource(IdUtils.getIdByName(context, "drawable",
				"miscall_icon_search"));
		searchLayout.setVisibility(View.GONE);
		inputMethodManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
	}

	public int getSearchLayoutVisibility() {
		return searchLayout.getVisibility();
	}

	/**
	 * Replaces the top-bar icon with the voice_animation drawable and returns it. The cast needs
	 * that resource to be an AnimationDrawable.
	 */
	public AnimationDrawable getVoiceAnimation() {
		functionIcon.setImageResource(IdUtils.getIdByName(context, "drawable",
				"voice_animation"));
		return (AnimationDrawable) functionIcon.getDrawable();
	}

	public void openSettings() {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		startActivity(intent);
	}

	public void releaseAdapter() {
		historyAdapter.stopPlayer();
	}
	
	@Override
	public void onBackPressed() {
		// Back works in three levels. It leaves a caller's history for a reload of the full list,
		// closes an open search panel, or otherwise finishes the screen.
		if (inSearchResult) {
			releaseAdapter();
			closeSearch();
			resetQuery();
			showProgress(true);
			setInSearchResult(false);
			setSearchIconVisible(true);
			setTitleText("漏话历史");
			loadHistory();
		} else if (getSearchLayoutVisibility() == View.VISIBLE) {
			closeSearch();
			// hasFilter reads the widget texts that closeSearch left in place. If a number or date
			// was entered, the filters are cleared and the full list is reloaded from offset 0. If
			// the panel is empty, it just closes.
			if (hasFilter()) {
				clearFilters();
				resetQuery();
				this.showProgress(true);
				this.loadHistory();
			}
		} else {
			finish();
			ActivityAnimator.playExitAnimation(context);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// loadHistory reads context, currentUser and the views, so these must already be set by this
		// point.
		loadHistory();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needsReload) {
			// Reloads once; without network loadHistory shows the "设置" hint again
			loadHistory();
		}
	}
	
}
