package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.BlackListActivity;
import com.obmedex.miscall.activity.MyActivity;

public class OpenBlackListClickListener implements View.OnClickListener{
    final MyActivity activity;


    public OpenBlackListClickListener(MyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The context comes from MyActivity.getContext, and the transition is applied right after
        // the new screen starts.
        activity.startActivity(new Intent(MyActivity.getContext(activity), BlackListActivity.class));
        ActivityAnimator.playEnterAnimation(MyActivity.getContext(activity));
    }
}
