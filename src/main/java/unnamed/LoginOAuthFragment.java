package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.activity.LoginActivity;

/**
 * OAuth login screen; its button is gated only by the terms checkbox.
 */
public class LoginOAuthFragment extends BaseFragment {

    Context context = null;

    /**
     * Null until onAttach; OAuthNextListener checks for this.
     */
    OAuthHost host = null;

    Button loginButton;
    private LinearLayout nextLayout;
    private CheckBox serviceCheckBox;
    private TextView serviceText;

    LoginActivity loginActivity;

    @Override
    protected void initState() {
    }

    @Override
    protected void handleMessage(int what, Object obj) {
    }

    @Override
    protected void initViews(View view) {
        // Nothing here sets the button's starting clickability; it changes only when the checkbox
        // is toggled.
        loginButton = (Button) view.findViewById(IdUtils.getIdByName(context, "id", "btn_login_oauth_commit"));
        nextLayout = (LinearLayout) view.findViewById(IdUtils.getIdByName(context, "id", "ll_login_account_next"));
        serviceCheckBox = (CheckBox) view.findViewById(IdUtils.getIdByName(context, "id", "cb_login_oauth_service"));
        serviceText = (TextView) view.findViewById(IdUtils.getIdByName(context, "id", "tv_login_oauth_service"));
    }

    @Override
    protected void bindListeners() {
        serviceCheckBox.setOnCheckedChangeListener(new OAuthCheckListener(this));
        serviceText.setOnClickListener(new OAuthTermsListener(this));
        loginButton.setOnClickListener(new OAuthLoginListener(this));
        nextLayout.setOnClickListener(new OAuthNextListener(this));
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement OAuthHost, or attaching throws ClassCastException.
        host = (OAuthHost) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The host must also be a LoginActivity; OAuthLoginListener passes this instance to
        // OAuth.Login.
        loginActivity = (LoginActivity) getActivity();
        int resId = IdUtils.getIdByName(context, "layout", "fragment_login_oauth");
        // With a null parent, the root's XML layout params are not applied.
        return inflater.inflate(resId, null);
    }
}
