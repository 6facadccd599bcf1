package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** The fee row: shows the fee explanation page. */
public class FeeInfoListener implements View.OnClickListener {
	final AboutActivity activity;

	public FeeInfoListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showWeb("资费说明");
		AboutActivity.loadPage(activity, AppConfig.costExplainUrl);
	}
}
