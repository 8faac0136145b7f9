/* Stand-in for the chat service SDK, which cannot be had here: the chat notification settings, kept in SharedPreferences. */
package com.netease.nim.demo.config.preference;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UserPreferences {

    public static boolean getNotificationToggle() {
        return Preferences.get().getBoolean("notification_toggle", true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = Preferences.get().getString("status_config", null);
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        Preferences.get().edit().putString("status_config", new Gson().toJson(config)).apply();
    }
}
