/*
 * Butterknife binding for LoginActivity: it looks up R.id.fragment_container in the source and
 * stores that view, cast to FrameLayout, in the target's field.
 */
package com.obnetra.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Views;

import com.obnetra.R;

public class LoginActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final com.obnetra.login.LoginActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.fragment_container);
        target.fragmentContainer = (FrameLayout)view;
    }
}
