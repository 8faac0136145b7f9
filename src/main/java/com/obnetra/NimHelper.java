/*
 * Opens a one-to-one chat for an order, or shows the login screen when nobody is logged in.
 */
package com.obnetra;

import com.obnetra.login.LoginActivity;
import com.obnetra.login.LoginModel;
import com.obnetra.pojo.Order;
import com.obnetra.pojo.UserMe;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.MrfaPref;

import utils.ContextHolder;

public class NimHelper {
    public final static String TEST_ACT_1 = "13800000001";
    public final static String TEST_ACT_2 = "13800000002";

    public static void startSession(Order order) {
        if (!LoginModel.sInstance.isLogin()) {
            LoginActivity.checkAndShowLogin(ContextHolder.getContext());
        } else {
            final UserMe me = LoginModel.sInstance.getLoginBean();
            // The chat title is display_name and name joined by two spaces.
            MrfaPref.sessionTitle = order.display_name + "  " + order.name;
            // A session opens only when the user's mobile equals one of the two fixed accounts,
            // and it pairs that user with the other account. Any other user gets no session.
            if (me.mobile.equals(TEST_ACT_1) ) {
                SessionHelper.startP2PSession(ContextHolder.getContext(), TEST_ACT_2);
            }
            if (me.mobile.equals(TEST_ACT_2)) {
                SessionHelper.startP2PSession(ContextHolder.getContext(), TEST_ACT_1);
            }
        }

    }

}
