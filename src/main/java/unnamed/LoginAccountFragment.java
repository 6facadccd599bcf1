package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

/**
 * Account-and-password login screen. Every view, layout, style and drawable is looked up by type
 * and name through IdUtils, so resource names must match these strings.
 */
public class LoginAccountFragment extends BaseFragment {

    Context context;

    ImageView phoneIcon;
    EditText accountInput;
    ImageView clearPhoneIcon;
    ImageView lockIcon;
    EditText passwordInput;
    private TextView forgetPasswordView;
    Button loginButton;
    CheckBox serviceCheckBox;
    private LinearLayout preLayout;
    private TextView termsView;

    protected String account;
    protected String password;

    protected HttpRequest loginApi;

    @Override
    protected void initState() {
    }

    @Override
    protected void handleMessage(int what, Object obj) {
        // Code 100 is what AccountNumberCallback posts for a non-null result. The payload must be a
        // String[] with at least one element, and its first element fills the account field.
        if (100 == what) {
            String[] s = (String[]) obj;
            accountInput.setText(s[0]);
            // Puts the cursor after the prefilled text.
            accountInput.setSelection(s[0].length());
        }
    }

    @Override
    protected void initViews(View view) {
        accountInput = (EditText) view.findViewById(IdUtils.getIdByName(context, "id", "et_login_account_mobile"));
        clearPhoneIcon = (ImageView) view.findViewById(IdUtils.getIdByName(context, "id", "iv_login_account_delt"));
        passwordInput = (EditText) view.findViewById(IdUtils.getIdByName(context, "id", "et_login_account_password"));
        forgetPasswordView = (TextView) view.findViewById(IdUtils.getIdByName(context, "id", "tv_login_account_forget"));
        loginButton = (Button) view.findViewById(IdUtils.getIdByName(context, "id", "btn_login_account_login"));
        preLayout = (LinearLayout) view.findViewById(IdUtils.getIdByName(context, "id", "ll_login_account_pre"));
        phoneIcon = (ImageView) view.findViewById(IdUtils.getIdByName(context, "id", "iv_login_account_phone"));
        lockIcon = (ImageView) view.findViewById(IdUtils.getIdByName(context, "id", "iv_login_account_lock"));
        //同意服务条款
        termsView = (TextView) view.findViewById(IdUtils.getIdByName(context, "id", "tv_terms_service"));
        serviceCheckBox = (CheckBox) view.findViewById(IdUtils.getIdByName(context, "id", "cb_login_account_service"));

    }

    @Override
    protected void bindListeners() {
        serviceCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));

        termsView.setOnClickListener(new TermsClickListener(this));
        // This sits on the password field but checks the account field, so the phone number is
        // validated when focus enters or leaves the password.
        passwordInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        preLayout.setOnClickListener(new BackClickListener(this));
        clearPhoneIcon.setOnClickListener(new ClearPhoneListener(this));
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        accountInput.addTextChangedListener(new PhoneWatcher(this));
        forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        loginButton.setOnClickListener(new AccountLoginClickListener(this));
        // The button starts disabled, after setOnClickListener made it clickable. Only
        // AgreementCheckListener and PasswordWatcher enable it, with the terms box checked and a password.
        loginButton.setClickable(false);
    }

    @Override
    protected void loadData() {
        // The result comes back through AccountNumberCallback as message 100.
        SimNumberReader.readNumber(context, new AccountNumberCallback(this));
    }

    /**
     * Any fragment already tagged "dialog" is removed in the same transaction, so only one
     * reminder shows. The dialog cannot be cancelled, so one of its two buttons must close it.
     */
    protected void showNetworkDialog() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        final DefaultDialogFragment df = DefaultDialogFragment.newInstance();
        df.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(context, "style", "dialogTheme"));
        df.setSureText("设置");
        df.setCancelText("取消");
        df.setTitleText("网络设置提醒");
        df.setMessageText("目前无网络连接，是否去设置网络？");
        df.setCancelListener(new DialogDismissListener(this, df));
        df.setSureListener(new GoSettingsListener(this, df));
        df.setCancelable(false);
        df.show(ft, "dialog");
    }

    protected void openNetworkSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The name lookups elsewhere read context, so they must run after this assignment.
        context = getActivity();
        int layoutid = IdUtils.getIdByName(context, "layout", "fragment_login_account");
        // With a null parent, the root's layout params from the XML are not applied.
        return inflater.inflate(layoutid, null);
    }
}
