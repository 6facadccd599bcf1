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
 * Confirm dialog whose texts and listeners are stored before showing and applied once in
 * onCreateView.
 */
public class DefaultDialogFragment extends DialogFragment {
  private Button cancelButton;
  private View.OnClickListener cancelListener;
  private TextView messageView;
  private String messageText;
  private Button sureButton;
  private View.OnClickListener sureListener;
  private TextView titleView;
  private String titleText;
  private String sureText;
  private String cancelText;

  public static DefaultDialogFragment newInstance() {
    return new DefaultDialogFragment();
  }

  /**
   * Setters only store values; calls made after the view exists do not change it.
   */
  public void setCancelListener(View.OnClickListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  public void setSureListener(View.OnClickListener sureListener) {
    this.sureListener = sureListener;
  }

  public void setMessageText(String messageText) {
    this.messageText = messageText;
  }

  public void setSureText(String sureText) {
    this.sureText = sureText;
  }

  public void setCancelText(String cancelText) {
    this.cancelText = cancelText;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Resources are resolved by name at runtime, so these names must match the resource files
    // exactly as written.
    View view = inflater.inflate(IdUtils.getIdByName(getActivity(), "layout", "dialog_defalut"), container);
    titleView = (TextView) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "tv_dialog_title"));
    messageView = (TextView) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "tv_dialog_message"));
    sureButton = (Button) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_sure"));
    cancelButton = (Button) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_cancel"));
    // Null or empty texts leave the layout's own defaults in place.
    if (!ToolsUtils.isNullOrEmpty(sureText)) {
      sureButton.setText(sureText);
    }

    if (!ToolsUtils.isNullOrEmpty(cancelText)) {
      cancelButton.setText(cancelText);
    }

    if (!ToolsUtils.isNullOrEmpty(titleText)) {
      titleView.setText(titleText);
    }

    if (!ToolsUtils.isNullOrEmpty(messageText)) {
      // Literal backslash-n pairs become real line breaks, so a message stored as a\nb shows on
      // two lines.
      String message = messageText.replace("\\n", "\n");
      messageView.setText(message);
    }

    // A button without a listener gets none, so it does not close the dialog on its own.
    if(sureListener != null) {
      sureButton.setOnClickListener(sureListener);
    }

    if (cancelListener != null) {
      cancelButton.setOnClickListener(cancelListener);
    }
    return view;
  }
}
