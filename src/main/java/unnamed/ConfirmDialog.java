package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

/**
 * A notice with a title, a text and one button that closes it (the layout of DefaultDialogFragment,
 * without its cancel button). Texts and the listener are stored before showing.
 */
public class ConfirmDialog extends DialogFragment {
	private String title;
	private String text;
	private View.OnClickListener closeListener;

	public static ConfirmDialog newInstance() {
		return new ConfirmDialog();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setCloseListener(View.OnClickListener closeListener) {
		this.closeListener = closeListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(IdUtils.getIdByName(getActivity(), "layout", "dialog_defalut"), container);
		((TextView) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "tv_dialog_title"))).setText(title);
		((TextView) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "tv_dialog_message"))).setText(text);
		view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_cancel")).setVisibility(View.GONE);
		Button close = (Button) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_sure"));
		close.setText("确定");
		close.setOnClickListener(closeListener);
		return view;
	}
}
