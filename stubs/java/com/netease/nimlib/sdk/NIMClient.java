/* Stand-in for the chat service SDK, which cannot be had here: the entry point of its services. */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /**
     * Sign-in answers on the main thread: success for an account with a token, failure 302
     * otherwise.
     */
    private static final AuthService AUTH = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
                @Override
                public void setCallback(final RequestCallback<LoginInfo> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                                callback.onFailed(302);
                            } else {
                                callback.onSuccess(info);
                            }
                        }
                    });
                }
            };
        }
    };

    public static <T> T getService(Class<T> service) {
        return service.cast(AUTH);
    }

    /** No notifications are shown here. */
    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
