package unnamed;

import android.os.Message;

import com.obmedex.miscall.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebPageListCallback implements HttpCallback {
    final WebViewActivity activity;

    public WebPageListCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only status 100 sets the article; of several items the last is kept. Message 291 carrying
     * it is sent for any non-empty response that parses.
     */
    @Override
    public void onSuccess(String rs) {
        try {
            String str = "";
            if (!ParseUtils.isEmpty(rs)) {
                JSONObject jsonObj = new JSONObject(rs);
                int status = jsonObj.getInt("status");
                if (status == 100) {
                    Object object = jsonObj.get("obj");
                    if (null != object && !ParseUtils.isEmpty(object.toString())) {
                        JSONArray arrJson = new JSONArray(object.toString());
                        for (int i = 0; i < arrJson.length(); i++) {
                            JSONObject obj = (JSONObject) arrJson.get(i);
                            WoQuDetails w = new WoQuDetails();
                            w.setId(obj.getString("id"));
                            w.setTitle(obj.getString("title"));
                            w.setCreateTime(obj.getString("createTime"));
                            w.setDesc(obj.getString("desc"));
                            w.setSeq(obj.getString("seq"));
                            // url holds several addresses separated by semicolons, so
                            // "a.html;b.png" gives two list entries. Every address is kept.
                            str = obj.getString("url");
                            String urlArr[] = str.split(";");
                            List<String> list = new ArrayList<String>();
                            for (int j = 0; j < urlArr.length; j++) {
                                list.add(urlArr[j]);
                                String mimeType = UrlUtils.getMimeType(urlArr[j]);
                                // Each address whose mime type ends in "text" is also posted to
                                // the handler as message 292, one message per address.
                                if (mimeType.endsWith("text")) {
                                    Message msg = new Message();
                                    msg.what = 292;
                                    msg.obj = urlArr[j];
                                    activity.handler.sendMessage(msg);
                                }
                            }
                            w.setUrl(list);
                            WebViewActivity.setMmsContent(activity, w);
                        }
                    }
                }
                // Sent even when status is not 100 or obj is empty, so the handler gets the article
                // as it stands.
                Message msg = new Message();
                msg.what = 291;
                msg.obj = WebViewActivity.getMmsContent(activity);
                activity.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            // A parse error stops the loop. An item already set stays, and message 291 is not
            // sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String rs, String url) {
    }
}
