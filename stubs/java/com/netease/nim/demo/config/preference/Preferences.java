/* Stand-in for the chat service SDK, which cannot be had here: the saved chat account and token, kept in SharedPreferences. */
package com.netease.nim.demo.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import utils.ContextHolder;

public class Preferences {
    static SharedPreferences get() {
        return ContextHolder.getContext().getSharedPreferences("nim", Context.MODE_PRIVATE);
    }

    public static void saveUserAccount(String account) {
        get().edit().putString("account", account).apply();
    }

    public static void saveUserToken(String token) {
        get().edit().putString("token", token).apply();
    }
}
