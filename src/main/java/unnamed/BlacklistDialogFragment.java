package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.obmedex.common.utils.IdUtils;

/**
 * Dialog with name and number inputs; callers read the fields through the getters in their click
 * listeners.
 */
public class BlacklistDialogFragment extends DialogFragment {
    private Button sureButton;
    private Button cancelButton;
    private EditText nameInput;
    private EditText numberInput;
    private View.OnClickListener sureListener;
    private View.OnClickListener cancelListener;

    public static BlacklistDialogFragment newInstance() {
        return new BlacklistDialogFragment();
    }


    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    /**
     * Null until onCreateView has run.
     */
    public EditText getNameInput() {
        return nameInput;
    }


    /**
     * Listeners must be set before the view is created; a later call is not applied to the
     * buttons.
     */
    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }


    public EditText getNumberInput() {
        return numberInput;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Layout and view ids are resolved by name at runtime, so a renamed resource is not caught
        // when compiling.
        View view = inflater.inflate(
                IdUtils.getIdByName(getActivity(), "layout", "dialog_blacklist"), container);
        nameInput = (EditText) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "et_dialog_name"));
        numberInput = (EditText) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "et_dialog_number"));
        sureButton = (Button) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_sure"));
        cancelButton = (Button) view.findViewById(IdUtils.getIdByName(getActivity(), "id", "btn_dialog_cancel"));
        // Without a listener the button gets no click handler from here, so tapping it does
        // nothing.
        if (sureListener != null) {
            sureButton.setOnClickListener(sureListener);
        }
        if (cancelListener != null) {
            cancelButton.setOnClickListener(cancelListener);
        }
        return view;
    }
}
