package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obmedex.common.utils.IdUtils;

class SendButtonTextWatcher implements TextWatcher {
  final FeedbackFragment owner;

  SendButtonTextWatcher(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void afterTextChanged(Editable edit) {
    if (edit.length() > 0) {
      owner.sendButton.setClickable(true);
      owner.sendButton.setBackgroundResource(IdUtils.getIdByName(owner.getActivity(),
              "drawable", "selector_feedback_send"));
    } else {
      owner.sendButton.setClickable(false);
      owner.sendButton.setBackgroundResource(IdUtils.getIdByName(owner.getActivity(),
              "drawable", "miscall_order_submit_enabled"));
    }
  }

  @Override
  public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                int arg3) {

  }

  @Override
  public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

  }
}
