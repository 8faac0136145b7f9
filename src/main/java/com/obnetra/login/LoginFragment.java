/*
 * Phone-number login screen. Text watchers on the id and password fields rerun
 * updateUIWithValidation. That enables the SMS button only for a well-formed mobile number, and
 * the login button only when the password field holds six or more characters. A tap, the IME Done
 * action and the Enter key all go through the login button's click listener. That listener runs
 * ApiHelper.loginWithPhone in a SafeAsyncTask, and on success stores the user in LoginModel and
 * finishes the activity. The SMS button requests a code for the typed number and shows the code
 * taken from the reply.
 */
package com.obnetra.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.R;
import com.obnetra.api.ApiHelper;
import com.obnetra.api.SafeAsyncTask;
import com.obnetra.pojo.SimpleCaptcha;
import com.obnetra.pojo.UserMe;
import com.obnetra.widget.MyTitleBar;
import com.obnetra.widget.TextWatcherAdapter;

public class LoginFragment extends MvvmFragment {
    @InjectView(R.id.user_login_id) protected EditText user_login_id;
    @InjectView(R.id.user_login_password) protected EditText user_login_password;
    @InjectView(R.id.user_login_login) protected TextView user_login_login;
    @InjectView(R.id.user_login_sms_capacha) protected TextView user_login_sms_capacha;
    @InjectView(R.id.user_login_wechat) protected ImageButton user_login_wechat;
    @InjectView(R.id.user_login_wechat) protected ImageButton user_login_qqchat;
    @InjectView(R.id.user_login_wechat) protected ImageButton user_login_sina;

    /**
     * Created with the fragment, so one instance is attached to both fields in initLayout.
     */
    private final TextWatcher watcher = validationTextWatcher();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_login, container, false);
        // title_bar in f_login must be a MyTitleBar, or this cast fails.
        setupTitleBar((MyTitleBar) v.findViewById(R.id.title_bar));
        return v;
    }

    private void setupTitleBar(MyTitleBar titleBar) {
        titleBar.setTitle("登陆");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before initLayout, which dereferences the bound fields.
        Views.inject(this, view);
        initLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons are re-evaluated on every resume, not only when text changes.
        updateUIWithValidation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initLayout() {
        user_login_id.addTextChangedListener(watcher);
        user_login_password.addTextChangedListener(watcher);

        user_login_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only while the login button is enabled, so the keyboard cannot get past the
                // validation; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE && user_login_login.isEnabled()) {
                    handleLogin();
                    return true;
                }
                return false;
            }
        });
        user_login_password.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts on key down only, so one Enter press starts one login, not a second one
                // on key up.
                if (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER) && user_login_login.isEnabled()) {
                    handleLogin();
                    return true;
                }
                return false;
            }
        });

        updateUIWithValidation();

        user_login_sms_capacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmsCapchaLogin(user_login_id.getText().toString().trim());
            }
        });

        user_login_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password field's text is sent as the second argument, which loginWithPhone
                // calls captcha.
                loginWithPhone(user_login_id.getText().toString().trim(), user_login_password.getText().toString().trim());
            }
        });
    }

    /**
     * Uses performClick so that keyboard-started logins run the same listener as a tap.
     */
    private void handleLogin() {
        user_login_login.performClick();
    }

    private boolean checkPassword(EditText editText) {
        // Counts raw characters without trimming, while the login listener sends trimmed text:
        // "12345 " passes this check yet sends "12345".
        return editText.getText().toString().length() >= 6;
    }

    public void loginWithPhone(final String phone, final String captcha) {
        // Stays disabled while the request runs; onFinally enables it again whether the call
        // succeeded or failed.
        user_login_login.setEnabled(false);
        SafeAsyncTask<UserMe> loginTask = new SafeAsyncTask<UserMe>() {
            @Override
            public UserMe call() throws Exception {
                return ApiHelper.loginWithPhone(phone, captcha);
            }

            @Override
            protected void onException(Exception e) throws RuntimeException {
                showPromptMsg(e.getMessage());
            }

            @Override
            public void onSuccess(UserMe res) {
                // The chat account id is set to the mobile number before the user is stored, so
                // the chat login in LoginModel uses that number.
                res.nim_accid = res.mobile;//accid is phone in chat
                LoginModel.sInstance.setUserMe(res);
                // The screen may have closed while the reply was on its way.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            protected void onFinally() throws RuntimeException {
                // Re-enables login without validating, so the button stays on until the next text
                // change runs updateUIWithValidation.
                user_login_login.setEnabled(true);
            }
        };
        loginTask.execute();
    }

    public void getSmsCapchaLogin(final String phone) {
        user_login_sms_capacha.setEnabled(false);
        // Clearing the field fires the watcher, so updateUIWithValidation re-evaluates both
        // buttons right here.
        user_login_password.setText("");
        // Login stays off until six characters are typed again, when the watcher re-validates.
        user_login_login.setEnabled(false);
        SafeAsyncTask<SimpleCaptcha> captchaTask = new SafeAsyncTask<SimpleCaptcha>() {
            @Override
            public SimpleCaptcha call() throws Exception {
                return ApiHelper.getSmsCapacha(phone);
            }

            @Override
            protected void onException(Exception e) throws RuntimeException {
                showPromptMsg(e.getMessage());
            }

            @Override
            public void onSuccess(SimpleCaptcha res) {
                // Example: a captcha of "…请查收123456" shows "验证码:123456"; a reply without the
                // marker shows nothing.
                if (res.captcha != null && res.captcha.indexOf("请查收") >= 0) {
                    showPromptMsg("验证码:" + res.captcha.substring(res.captcha.indexOf("请查收") + "请查收".length()));
                }
            }

            @Override
            protected void onFinally() throws RuntimeException {
                // Only the SMS button is restored here; login waits for the watcher.
                user_login_sms_capacha.setEnabled(true);
            }
        };
        captchaTask.execute();
    }

    private void showPromptMsg(String msg) {
        showMsgLong(msg);
    }

    private boolean checkUserName(EditText editText) {
        // "13812345678" passes; "12812345678" fails on its second digit, and any length other than
        // 11 fails.
        return PhoneNumberUtil.isMobileNO(editText.getText().toString());
    }

    /**
     * Returns the phone check only; the password result just sets the login button.
     */
    private boolean updateUIWithValidation() {
        boolean populated = checkUserName(user_login_id);
        user_login_sms_capacha.setEnabled(populated);
        boolean pwdOk = checkPassword(user_login_password);
        user_login_login.setEnabled(pwdOk);
        return populated;
    }

    private TextWatcher validationTextWatcher() {
        return new TextWatcherAdapter() {
            public void afterTextChanged(Editable s) {
                updateUIWithValidation();
            }
        };
    }
}
