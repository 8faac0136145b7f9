/* Stand-in for the chat service SDK, which cannot be had here: the chat screen. It shows whom the chat is with and its title, and opens no chat. */
package com.netease.nim.demo.session;

import android.content.Context;
import android.widget.Toast;

import com.netease.nim.uikit.MrfaPref;

public class SessionHelper {

    public static void startP2PSession(Context context, String account) {
        Toast.makeText(context, MrfaPref.sessionTitle + " · " + account, Toast.LENGTH_LONG).show();
    }
}
