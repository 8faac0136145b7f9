/* Stand-in for the chat service SDK, which cannot be had here: the signed-in chat account. */
package com.netease.nim.demo;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }
}
