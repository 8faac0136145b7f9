/*
 * Hosts the login screen. onCreate sets the layout and shows a LoginFragment in the fragment
 * container. checkAndShowLogin lets any Context open this screen when LoginModel holds no user.
 */
package com.obnetra.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.torbenix.framework.MvvmActivity;
import com.obnetra.R;

public class LoginActivity extends MvvmActivity {
    public static final String KEY_IS_UPDATE_PWD = "KEY_IS_UPDATE_PWD";
    public static final int DIALOG_ID_BLOCKING_PROGRESS = 1;
    public static final String KEY_IS_FORGOT_PWD="KEY_IS_FORGOT_PWD";

    @InjectView(R.id.fragment_container) protected FrameLayout fragmentContainer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_login);
        gotoFragment(LoginFragment.class, R.id.fragment_container, false);
    }

    /**
     * Reads the KEY_IS_UPDATE_PWD extra from the launching intent, and gives false when the extra
     * is absent.
     */
    public boolean isUserRequestUpdatePwd() {
        return getIntent().getBooleanExtra(KEY_IS_UPDATE_PWD, false);
    }
    public static void checkAndShowLogin(Context baseActivity) {
        if (!LoginModel.sInstance.isLogin()) {
            Intent intent=new Intent(baseActivity, LoginActivity.class);
            // A Context that is not an activity can start an activity only with NEW_TASK set, and
            // the caller here may be any Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseActivity.startActivity(intent);
        }
    }
}
