/*
 * Shows one multimedia message as an HTML page inside a progress web view. loadData reads the
 * mmsId extra and requests the message details. Results come back through handleResult: code 292
 * starts a background cache load for one resource URL, and code 291 builds the page. Building
 * waits, by posting 291 again to the handler, until textMap holds one entry for each text URL. It
 * then turns the description and every URL into divs and loads the markup into the web view.
 */
package com.obmedex.miscall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.obmedex.miscall.view.MPrograssWebView;

import java.util.TreeMap;

import unnamed.ActivityAnimator;
import unnamed.CacheLoadTask;
import unnamed.HttpRequest;
import unnamed.UrlUtils;
import unnamed.ResourceLoader;
import unnamed.WebPageListCallback;
import unnamed.WoQuDetails;

/**
 * 彩信网页界面
 */
public class WebViewActivity extends BaseActivity {
	private Context context;
	private MPrograssWebView webView;
	private String mmsId;
	/**
	 * Text bodies of the message's text parts, keyed by UrlUtils.toCacheKey of each URL; its size
	 * is compared with textCount to decide when the page can be built.
	 */
	private TreeMap textMap = new TreeMap();
	private WoQuDetails mmsContent;
	private int textCount = 0;
	private String currentItem;
	private StringBuilder htmlBuilder;
	/**
	 * Records whether the last appended part was an image, audio or video; it is static, so every
	 * instance shares it, and it is reset at the start of each build.
	 */
	private static boolean previousWasMedia = false;
	
	/**
	 * Exposes textMap to code outside the activity; handleResult only reads from it.
	 */
	public static TreeMap getTextMap(WebViewActivity a) {
		return a.textMap;
	}

	public static void setMmsContent(WebViewActivity a, WoQuDetails p) {
		a.mmsContent = p;
	}
	
	public static WoQuDetails getMmsContent(WebViewActivity a) {
		return a.mmsContent;
	}
	

	@Override
	protected void initViews(Context context) {
		this.context = context;
		// The web view is built in code, not from a layout, and becomes the entire content view.
		webView = new MPrograssWebView(this.context);
		setContentView(webView);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void loadData() {
		Bundle b = getIntent().getExtras();
		// Precondition: the launching intent must carry extras, since b is used without a null
		// check.
		mmsId = b.getString("mmsId"); // 彩信ID
		loadMms(mmsId);
	}

	private void loadMms(String mmsId) {
		// The two zero arguments are passed as given; the reply is handled by a
		// WebPageListCallback that holds this activity.
		new HttpRequest().requestWoQuDetails(
				context,
				mmsId, 0, 0, new WebPageListCallback(this));
	}

	/**
	 * 消息处理
	 */
	@Override
	public void handleResult(int what, Object obj) {
		// 292: 缓存资源, 291: 合并HTML
		if (what == 292 && obj != null) {
			// obj must be a URL string; each 292 message starts its own thread running
			// CacheLoadTask, with a ResourceLoader bound to the activity's handler.
			String url = (String) obj;
			ResourceLoader loader = new ResourceLoader(handler);
			Thread t = new Thread(new CacheLoadTask(this, loader, url));
			t.start();
		} else if (what == 291 && mmsContent != null) {
			// Reset before counting, so repeated 291 messages recount instead of accumulating.
			textCount = 0;
			for (int i = 0; i < mmsContent.getUrl().size(); i++) {
				currentItem = (String) mmsContent.getUrl().get(i);
				String type = UrlUtils.getMimeType(currentItem);
				if (type.equals("text")) {
					textCount++;
				}
			}
			
			// 文本内容尚未全部就绪时重新排队
			if(textMap.size()!=textCount){
				// The same message is posted again with no delay, so the check repeats through the
				// handler queue; e.g. with 2 text URLs and 1 cached text it keeps cycling until
				// the second text arrives.
				Message msg = new Message();
				msg.what = 291;
				msg.obj = mmsContent;
				handler.sendMessage(msg);
				return;
			}
			htmlBuilder = new StringBuilder();
			// Cleared so the first media part after the description gets no leading break.
			previousWasMedia = false;
			htmlBuilder.append("</br>" + "<div>" + TextUtils.htmlEncode(mmsContent.getDesc())
					+ "</div></br>");
			for (int i = 0; i < mmsContent.getUrl().size(); i++) {
				currentItem = (String) mmsContent.getUrl().get(i);
				String type = UrlUtils.getMimeType(currentItem);
				if (type.equals("image")) {
					// A break is inserted only between two consecutive media parts, e.g. image,
					// audio, text yields img, br, audio, p, with no break before the paragraph.
					if(previousWasMedia){
						htmlBuilder.append("</br>");
					}
					previousWasMedia = true;
					// The src and alt values are HTML-encoded; alt shows the URL's cache key.
					htmlBuilder.append("<div>" + "<img " + "src='"
							+ TextUtils.htmlEncode(currentItem) + "' " + "alt='"
							+ TextUtils.htmlEncode(UrlUtils.toCacheKey(currentItem)) + "' "
							+ "style='width:100%'/>" + "</div>");
				} else if (type.equals("audio")) {
					if(previousWasMedia){
						htmlBuilder.append("</br>");
					}
					previousWasMedia = true;
					htmlBuilder.append("<div>" + "<audio " + "src='"
							+ TextUtils.htmlEncode(currentItem) + "' " + "controls='controls' "
							+ "style='width:100%'" + "></audio>" + "</div>");
				} else if (type.equals("video")) {
					if(previousWasMedia){
						htmlBuilder.append("</br>");
					}
					previousWasMedia = true;
					htmlBuilder.append("<div>" + "<video " + "src='"
							+ TextUtils.htmlEncode(currentItem) + "' " + "controls='controls' "
							+ "style='width:100%'" + "></video>" + "</div>");
				} else if (type.equals("text")) {
					previousWasMedia = false;
					// The paragraph text is looked up in textMap by the same cache key used when
					// counting.
					htmlBuilder.append("<div>" + "<p>"
							+ TextUtils.htmlEncode((String) textMap.get(UrlUtils.toCacheKey(currentItem)))
							+ "</p>" + "</div>");
				} else {
					// Any other type becomes a link whose label is the URL's cache key.
					previousWasMedia = false;
					htmlBuilder.append("<div>" + "<a href='" + TextUtils.htmlEncode(currentItem)
							+ "'/>" + TextUtils.htmlEncode(UrlUtils.toCacheKey(currentItem)) + "</a>"
							+ "</div>");
				}

			}
			// This MPrograssWebView method takes only the built HTML string.
			webView.loadDataWithBaseURL(htmlBuilder.toString());
		}
	}

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected void initListeners() {
	}

	@Override
	public void onBackPressed() {
		// Closes the web view before finishing, then plays the exit animation.
		webView.close();
		finish();
		ActivityAnimator.playExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The web view's own state goes into the same bundle as the activity state.
		webView.saveState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops any page still loading once the activity is no longer visible.
		webView.stopLoading();
	}
}
