package utils;

import android.content.Context;

/**
 * Holds the application context, set by MrfaApplication.onCreate, for code that has no view or
 * activity at hand.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
