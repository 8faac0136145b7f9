/*
 * Butterknife binding for LoginFragment: it finds each view by id in the source and casts it into
 * the matching field of the target. The fragment's view must exist first, so LoginFragment calls
 * this from onViewCreated. The three image-button fields all get the view found for
 * R.id.user_login_wechat, which matches their annotations. A layout view of another type fails on
 * the cast.
 */
package com.obnetra.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Views;

import com.obnetra.R;

public class LoginFragment$$ViewInjector {
    public static void inject(Views.Finder finder, final com.obnetra.login.LoginFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.user_login_id);
        target.user_login_id = (EditText)view;
        view = finder.findById(source, R.id.user_login_password);
        target.user_login_password = (EditText)view;
        view = finder.findById(source, R.id.user_login_login);
        target.user_login_login = (TextView)view;
        view = finder.findById(source, R.id.user_login_sms_capacha);
        target.user_login_sms_capacha = (TextView)view;
        view = finder.findById(source, R.id.user_login_wechat);
        target.user_login_wechat = (ImageButton)view;
        target.user_login_qqchat = (ImageButton)view;
        target.user_login_sina = (ImageButton)view;
    }
}
