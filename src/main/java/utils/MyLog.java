package utils;

import android.util.Log;

/**
 * Debug logging through android.util.Log, on while SwitchConfig.LOG is.
 */
public class MyLog {
    private static final String TAG = "obnetra";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (SwitchConfig.LOG) {
            Log.d(tag, msg);
        }
    }
}
