package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

/** The function row: shows the function introduction page. */
public class FeatureIntroListener implements View.OnClickListener {
	final AboutActivity activity;

	public FeatureIntroListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showWeb("功能介绍");
		AboutActivity.loadPage(activity, AppConfig.functionIntroUrl);
	}
}
