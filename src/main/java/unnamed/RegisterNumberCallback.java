package unnamed;

import android.os.Message;

import com.obmedex.miscall.activity.RegisterActivity;

public class RegisterNumberCallback implements ResponseListener {
    final RegisterActivity activity;

    public RegisterNumberCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // Null results and failures send nothing, so the handler only gets message 100 with a
        // non-null obj.
        if (result != null) {
            Message message = new Message();
            message.what = 100;
            message.obj = result;
            this.activity.handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(int code, Object result) {
    }
}
