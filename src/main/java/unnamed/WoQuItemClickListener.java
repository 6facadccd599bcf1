package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obmedex.miscall.activity.WebViewActivity;
import com.obmedex.miscall.activity.WoQuActivity;

public class WoQuItemClickListener implements AdapterView.OnItemClickListener {

    final WoQuActivity activity;

    public WoQuItemClickListener(WoQuActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ShowToast")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        // List positions are one ahead of the items list, so position 1 opens the first item. The
        // id is passed under the "mmsId" extra.
        String mmsId = ((WoQuItem) WoQuActivity.getData(activity).get(position - 1)).getMmsId();
        Intent intent = new Intent(WoQuActivity.getContext(activity), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mmsId", mmsId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        ActivityAnimator.playEnterAnimation(activity);
    }
}
