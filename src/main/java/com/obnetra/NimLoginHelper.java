/*
 * Logs an account into the NIM SDK with its token and reacts to the result in the SDK callback. On
 * success it records the account in DemoCache and stores the account and token in Preferences. It
 * then applies the saved notification toggle and the status-bar notification config, and builds
 * the data cache in the background. Failures and exceptions only show a toast through the
 * application context held by ContextHolder.
 */
package com.obnetra;

import android.widget.Toast;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.config.preference.Preferences;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import utils.ContextHolder;

public class NimLoginHelper {
    private static final String TAG = NimLoginHelper.class.getSimpleName();
    /**
     * Every account logs in with token, the chat token the server gave it.
     */
    public static void login(final String account, final String token){
        // The request is asynchronous. login returns at once, and the outcome arrives later in one
        // of the three callback methods below.
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG, "login success");
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);

                // 初始化消息提醒配置
                NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

                // 初始化免打扰配置
                if (UserPreferences.getStatusConfig() == null) {
                    // DemoCache's default is stored only when no config was saved yet, so a config
                    // the user already saved is kept.
                    UserPreferences.setStatusConfig(DemoCache.getNotificationConfig());
                }
                NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());

                // 构建缓存
                DataCacheManager.buildDataCacheAsync();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 get the fixed login_failed message. Any other code is shown as
                // a number in the toast text.
                if (code == 302 || code == 404) {
                    Toast.makeText(ContextHolder.getContext(), R.string.login_failed, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ContextHolder.getContext(), "网易云信登录失败: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(ContextHolder.getContext(), R.string.login_exception, Toast.LENGTH_LONG).show();
                onLoginDone();
            }
        });
    }
    private static void onLoginDone() {
    }

    private static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
}
