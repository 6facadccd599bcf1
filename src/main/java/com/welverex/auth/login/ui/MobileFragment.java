/*
 * Shows the phone-number entry screen that starts SMS-based login. The view comes from
 * AuthLoginView. After creation the fragment finds views by tag and creates a WeakHandler with
 * LoginMessageHandler. It also starts AuthManager.loginPay with PayLoginCallback, then wires the
 * clear button, the input watcher and both commit buttons. The hosting activity must implement
 * FragmentSwitchListener, which the submit callbacks use to move to another fragment.
 */
package com.welverex.auth.login.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.sdk.helper.WeakHandler;
import com.welverex.auth.core.AuthManager;
import com.welverex.auth.dialog.AuthLoginView;

public class MobileFragment extends Fragment {

	OAuthActivity activity;
	private View view;
	WeakHandler numberHandler;

	String mobile;
	EditText mobileEdit;
	ImageView clearButton;
    FragmentSwitchListener fragmentSwitchListener;

	private void bindListeners() {
		clearButton.setOnClickListener(new ClearMobileListener(this));
		mobileEdit.addTextChangedListener(new MobileInputWatcher(this));
		activity.onCommitBtnClick(new MobileSubmitListener(this));
        activity.onCommitNBtnClick(new PhoneInputClickListener(this));

	}

	private void initHelpers() {
        numberHandler = new WeakHandler(getActivity(), new LoginMessageHandler(this));
		AuthManager.loginPay(activity, new PayLoginCallback(this));
	}

	private void bindViews() {
		mobileEdit = (EditText) view.findViewWithTag("mobile_edit");
		clearButton = (ImageView) view.findViewWithTag("mobile_delt");
	}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // FragmentSwitchListener.
        fragmentSwitchListener = (FragmentSwitchListener) activity;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (OAuthActivity) getActivity();
		AuthLoginView authLoginView = new AuthLoginView(activity);
		view = authLoginView.createMobileInput();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindViews();
		// initHelpers calls loginPay each time the view is created, before the listeners are
		// attached.
		initHelpers();
		bindListeners();
	}

    /**
     * Implemented by the host activity to replace this screen when a flow needs a different
     * fragment.
     */
    public interface FragmentSwitchListener {
        public void onNewFragment();
    }
}
