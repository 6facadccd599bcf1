/*
 * Shows a paged list of message entries with pull-to-refresh and load-more. Each gesture calls
 * loadPage, which runs a WoQuLoadTask on a new thread with an offset and an action code. The reply
 * reaches handleResult with that code as what. handleResult parses the JSON reply into WoQuItem
 * objects, then replaces the list on refresh (0) or appends to it on load-more (1), and notifies
 * the adapter. offset holds the start of the last page requested, and pageSize stays at 10.
 */
package com.obmedex.miscall.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.obmedex.common.utils.IdUtils;
import com.zzxcom.framework.ui.view.AutoListView;
import com.zzxcom.framework.ui.view.AutoListView.OnLoadListener;
import com.zzxcom.framework.ui.view.AutoListView.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAnimator;
import unnamed.ParseUtils;
import unnamed.WoquListAdapter;
import unnamed.WoQuBackClickListener;
import unnamed.WoQuItem;
import unnamed.WoQuItemClickListener;
import unnamed.WoQuLoadTask;

public class WoQuActivity extends BaseFragmentActivity implements OnLoadListener,OnRefreshListener {
	private Context context;
	private AutoListView listView;
	/**
	 * The adapter holds this same list instance, so handleResult changes it in place and then
	 * calls notifyDataSetChanged.
	 */
	private List data;
	private WoquListAdapter adapter;
	private int offset = 0;//记录偏移
	private int pageSize = 10;
	
	public static List getData(WoQuActivity a){
		return a.data;
	}
	
	public static Context getContext(WoQuActivity a) {
		return a.context;
	}
	
	public static int getPageSize(WoQuActivity a) {
		return a.pageSize;
	}
	
	public WoQuActivity(){
		// Created in the constructor so the list exists before initViews hands it to the adapter.
		data = new ArrayList();
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		// The layout and list ids are looked up by name through IdUtils instead of R constants.
		View view = LayoutInflater.from(context).inflate(IdUtils.getIdByName(
				context, "layout", "activity_woqu"), null);
		setContentView(view);
		bindTopBar(context, view);
		listView = (AutoListView) findViewById(IdUtils.getIdByName(
				context, "id", "lstv"));
		adapter = new WoquListAdapter(WoQuActivity.this,data);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void loadData() {
		// The first load is treated as a refresh at offset 0.
		loadPage(0,0);
	}
	
	/**
	 * 分页加载
	 * @param action 0为下拉刷新，1为上拉加载
	 * @param offset 记录偏移
	 */
	private void loadPage(int action,int offset) {
		// Each request gets a new thread with no cancellation, so two quick gestures both run and
		// both report back.
		Thread t = new Thread(new WoQuLoadTask(WoQuActivity.this,offset,action));
		t.start();
	}

	@Override
	public void handleResult(int what, Object obj) {
		// Built fresh on each call, so a failed or empty reply yields an empty page.
		List moreData = new ArrayList();
		if (obj != null) {
			try {
				JSONObject json = new JSONObject(obj.toString());
				// Only status 100 is parsed; any other status leaves moreData empty.
				if (json.getInt("status") == 100) {
					Object objs = json.get("obj");
					if (objs!=null && !ParseUtils.isEmpty(objs.toString())) {
						JSONArray array = new JSONArray(objs.toString());
						for (int i = 0; i < array.length(); i++) {
							// Every field is read with getString, which throws if it is missing;
							// items parsed before the throw stay in moreData.
							JSONObject temp = (JSONObject) array.get(i);
							WoQuItem item = new WoQuItem();
							item.setTitle(temp.getString("title"));
							item.setMmsId(temp.getString("mmsId"));
							item.setMmsDesc(temp.getString("mmsDesc"));
							item.setImg(temp.getString("img"));
							item.setCreateTime(temp.getString("createTime"));
							moreData.add(item);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// what carries the action code given to loadPage.
			switch (what) {
			case 0: // 刷新
				listView.onRefreshComplete();
				data.clear();
				data.addAll(moreData);
				break;
			case 1: // 加载更多
				listView.onLoadComplete();
				data.addAll(moreData);
				break;
			}

			// Reports the size of this page to the list view; it is 0 when parsing produced
			// nothing.
			listView.setResultSize(moreData.size());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		ActivityAnimator.playExitAnimation(this);
	}

	@Override
	protected void initListeners() {
		listView.setOnItemClickListener(new WoQuItemClickListener(this));
		functionText.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		functionIcon.setVisibility(View.GONE);
		publicTitle.setText("沃趣");
		backButton.setOnClickListener(new WoQuBackClickListener(this));

	}

	@Override
	public void onLoad() {
		// offset+pageSize is requested before offset advances, so the two agree: from 0, the first
		// load-more asks for offset 10 and leaves offset at 10, and the next asks for 20.
		loadPage(1,offset+pageSize);
		offset += pageSize;
	}

	@Override
	public void onRefresh() {
		// Refresh restarts paging from the first page.
		offset = 0;
		loadPage(0,offset);
	}
}
