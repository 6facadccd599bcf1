package unnamed;

import android.os.Message;

import com.obmedex.miscall.activity.OrderHistoryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryCallback implements HttpCallback {
    final OrderHistoryActivity activity;

    public OrderHistoryCallback(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // A null or empty body is reported as the generic failure 300000.
        if (ToolsUtils.isNullOrEmpty(response)) {
            this.activity.handler.sendEmptyMessage(300000);
        } else {
            try
            {
                // Only code "0" forwards message 100 with the raw body. Other codes and malformed
                // JSON end as the generic failure 300000, which takes the spinner down.
                if ("0".equals(new JSONObject(response).getString("code")))
                {
                    Message message = new Message();
                    message.obj = response;
                    message.what = 100;
                    this.activity.handler.sendMessage(message);
                    return;
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            this.activity.handler.sendEmptyMessage(300000);
        }
    }

    @Override
    public void onFailure(String code, String message)
    {
        // Failure codes 100000 and 200000 pass through as message numbers; any other code becomes
        // 300000.
        if ("100000".equals(code)) {
            this.activity.handler.sendEmptyMessage(100000);
        } else if ("200000".equals(code)) {
            this.activity.handler.sendEmptyMessage(200000);
        } else {
            this.activity.handler.sendEmptyMessage(300000);
        }
    }
}
