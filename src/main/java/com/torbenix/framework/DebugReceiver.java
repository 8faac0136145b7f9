/*
 * Receives broadcasts, logging and toasting for every intent before it compares the action with
 * the debug toggle action.
 */
package com.torbenix.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import utils.ContextHolder;
import utils.MyLog;

public class DebugReceiver extends BroadcastReceiver {
    private final static String ACTION_DEBUG_CMD = "com.torbenix.framework.DEBUG_MODE_TOGGLE";

    public void onReceive(Context context, Intent intent) {
        MyLog.d("DebugReceiver");
        // Uses the application context from ContextHolder rather than the receiver's context
        // parameter.
        Toast.makeText(ContextHolder.getContext(), "DebugReceiver", Toast.LENGTH_LONG).show();
        if (intent.getAction().equals(ACTION_DEBUG_CMD)) {
        }
    }

}
