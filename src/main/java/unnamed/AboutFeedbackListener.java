package unnamed;

import android.view.View;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.AboutActivity;

/** The feedback row: shows the feedback chat in the fragment container in place of the About rows. */
public class AboutFeedbackListener implements View.OnClickListener {
	final AboutActivity activity;

	public AboutFeedbackListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.findViewById(IdUtils.getIdByName(activity, "id", "rl_about")).setVisibility(View.GONE);
		AboutActivity.getFragmentContainer(activity).setVisibility(View.VISIBLE);
		activity.publicTitle.setText("意见反馈");
		activity.getSupportFragmentManager().beginTransaction()
				.replace(IdUtils.getIdByName(activity, "id", "ll_fragmentcontainer"), new FeedbackFragment()).commit();
	}
}
