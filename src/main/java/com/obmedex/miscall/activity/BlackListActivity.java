/*
 * Shows the user's blacklist in pages of pageSize entries read from a local database. On first
 * load, an empty database triggers a server request whose reply returns to handleResult through
 * BlackListResultCallback; the reply is stored in the database and its first page is shown. Later
 * pages are read by loadMore, which the scroll listener reaches through triggerLoadMore, while the
 * add dialog and its listeners use the other static accessors. The offset field counts the
 * database rows already in blackList and so decides where the next page starts.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BlacklistAdapter;
import unnamed.HttpRequest;
import unnamed.BlackItem;
import unnamed.BlackListDBDao;
import unnamed.BlacklistDialogFragment;
import unnamed.ActivityAnimator;
import unnamed.UserPrefs;
import unnamed.ToolsUtils;
import unnamed.BlackListDismissListener;
import unnamed.BlackListSubmitListener;
import unnamed.BlackListResultCallback;
import unnamed.BlackListAddClickListener;
import unnamed.BlackListScrollListener;
import unnamed.BlackListBackListener;

public class BlackListActivity extends BaseFragmentActivity{
	
	/**
	 * Rows per page, used both for database pages and for how many server items are shown at once.
	 */
	private static int pageSize = 10;
	
	private Context context;
	private Button addButton;
	private ListView listView;
	private BlacklistAdapter adapter;
	private String userMobile;
	/**
	 * The same list object is handed to the adapter in loadData, so adding to it and calling
	 * notifyDataSetChanged updates the list view.
	 */
	private ArrayList blackList = new ArrayList();
	private BlackListDBDao blackDao;
	private int offset = 0;
	/**
	 * Set true after any non-empty load; this class never sets it false, which is left to
	 * setHasMore.
	 */
	private boolean hasMore = false;
	private RelativeLayout addLayout;
	private InputMethodManager inputManager;
	
	public static InputMethodManager getInputManager(BlackListActivity blackListActivity) {
		return blackListActivity.inputManager;
	}

	public static void setHasMore(BlackListActivity blackListActivity, boolean b) {
		blackListActivity.hasMore = b;
	}

	public static boolean isBlacklisted(BlackListActivity blackListActivity, String input) {
		return blackListActivity.containsMobile(input);
	}

	public static Context getContext(BlackListActivity blackListActivity) {
		return blackListActivity.context;
	}
	
	public static BlackListDBDao getBlackDao(BlackListActivity blackListActivity) {
		return blackListActivity.blackDao;
	}

	public static ArrayList getBlackList(BlackListActivity blackListActivity) {
		return blackListActivity.blackList;
	}
	
	public static int getPageSize(){
		return pageSize;
	}

	public static BlacklistAdapter getAdapter(BlackListActivity blackListActivity) {
		return blackListActivity.adapter;
	}

	/**
	 * Reads the page that starts at offset and moves offset past it. For example, offset 10 with a
	 * page of 4 rows gives 14 loaded items and offset 14. A null or empty page changes nothing,
	 * hasMore included.
	 */
	private void loadMore(){
		ArrayList more = blackDao.findPage(offset, pageSize);
		
		if(more != null && more.size() > 0){
			blackList.addAll(more);
			adapter.notifyDataSetChanged();
			offset += more.size();
			hasMore = true;
		}
	}
	
	public static void triggerAddDialog(BlackListActivity blackListActivity) {
		blackListActivity.showAddDialog();
	}

	private void showAddDialog(){
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			transaction.remove(prev);
		}
		
		BlacklistDialogFragment newFragment = BlacklistDialogFragment.newInstance();
		newFragment.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(this, "style", "dialogTheme"));
		
		newFragment.setCancelListener(new BlackListDismissListener(this, newFragment));
		newFragment.setSureListener(new BlackListSubmitListener(this, newFragment));

		newFragment.setCancelable(false);
		newFragment.show(transaction, "dialog");
		
	}
	
	/** A row added on top of the database moves the next page down by one. */
	public static void addOffset(BlackListActivity blackListActivity, int rows) {
		blackListActivity.offset += rows;
	}

	public static boolean isHasMore(BlackListActivity blackListActivity) {
		return blackListActivity.hasMore;
	}
	
	private void requestBlackList(){
		HttpRequest request = new HttpRequest();
		request.getBlackList(context, userMobile, 0, 0,new BlackListResultCallback(this));
	}

	public static void triggerLoadMore(BlackListActivity blackListActivity) {
		blackListActivity.loadMore();
	}
	
	/**
	 * Scans only the entries already loaded into blackList, so a number stored in a database page
	 * not yet loaded is not found.
	 */
	private boolean containsMobile(String mobile){
		boolean contains = false;
		int i= 0;
		for(;i<blackList.size();i++){
			BlackItem b = (BlackItem)blackList.get(i);
			if(b.getPhoneNumber().equals(mobile)){
				contains = true;
				break;
			}
		}
		
		return contains;
	}

	@Override
	protected void initData() {
		// Runs before initViews and loadData, so the mobile that requestBlackList sends is already
		// set.
		userMobile = UserPrefs.getCurrentUser(this);
	}

	@Override
	public void handleResult(int resultState, Object resultData) {
		String response = (String)resultData;
		
		// Example: a status "100" reply with 25 items stores all 25 in the database but shows only
		// the first 10. With an empty blackList, offset becomes 10, so the next loadMore starts at
		// the 11th stored row. Any other status, an empty array or a JSON error leaves the list
		// and offset as they were.
		if(!ToolsUtils.isNullOrEmpty(response)){
			
		ArrayList tempList = new ArrayList();
		ArrayList shownList = new ArrayList();
		JSONObject jobj;
		try {
			jobj = new JSONObject(response);
			String retStatus = jobj.getString("status");
			// A missing key in any item throws before any item joins blackList or the database.
			if("100".equals(retStatus)){
				JSONArray jsonArray = jobj.getJSONArray("obj");
				if(jsonArray != null && jsonArray.length() > 0 ){
					for(int i=0;i<jsonArray.length();i++){
						BlackItem temp = new BlackItem();
						JSONObject b = jsonArray.getJSONObject(i);
						temp.setPhoneNumber(b.getString("mobile"));
						temp.setName(b.getString("name"));
						temp.setTime(b.getString("time"));
						temp.setFlag(b.getString("flag"));
						tempList.add(temp);
						// Items past the first pageSize are only stored, to be reached later
						// through loadMore.
						if(i < pageSize){
							shownList.add(temp);
						}
					}
					blackList.addAll(shownList);
					blackDao.insertBlackListBatch(tempList);
					// Adds the whole list's size; this equals the number of rows just shown when
					// blackList starts empty, which is the case in which loadData makes the
					// request.
					offset += blackList.size();
					adapter.notifyDataSetChanged();
					hasMore = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}}
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View rootView = LayoutInflater.from(this.context).inflate(IdUtils.getIdByName(this.context, "layout", "fragment_blacklist"), null);
		setContentView(rootView);	
		bindTopBar(this.context,rootView);
		addLayout = (RelativeLayout)findViewById(IdUtils.getIdByName(this.context, "id", "rl_blacklist_add"));
		addButton = (Button)findViewById(IdUtils.getIdByName(this.context, "id", "btn_blacklist_add"));
		listView = (ListView)findViewById(IdUtils.getIdByName(this.context, "id", "lv_blacklist"));
	}

	@Override
	protected void initListeners() {
		// Both the row and the button inside it open the add dialog.
		addLayout.setOnClickListener(new BlackListAddClickListener(this));

		addButton.setOnClickListener(new BlackListAddClickListener(this));
		listView.setOnScrollListener(new BlackListScrollListener(this));
		
		functionText.setVisibility(View.GONE);
		functionIcon.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		publicTitle.setText("黑名单");
		backButton.setOnClickListener(new BlackListBackListener(this));

	}

	@Override
	protected void loadData() {
		inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		adapter = new BlacklistAdapter(context,blackList);
		listView.setAdapter(adapter);
		blackDao = new BlackListDBDao(context);
		// Reads the first page from offset 0; only a database with no rows leads to the server
		// request.
		ArrayList temp = blackDao.findPage(offset, pageSize);
		blackList.addAll(temp);
		if(blackList.size() < 1){
			requestBlackList();
		}else{
			adapter.notifyDataSetChanged();
			// offset now equals the number of rows read, for example 10 for a full first page.
			offset += blackList.size();
			hasMore = true;
		}

	}

	@Override
	public void onBackPressed() {
	    // super.onBackPressed is not called; finish closes the screen and the exit animation is
	    // then played.
	    finish();
	    ActivityAnimator.playExitAnimation(context);
	}

}
