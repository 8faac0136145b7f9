package com.obnetra;

import android.app.Application;

/**
 * onCreate adds nothing beyond the platform default.
 */
public class MrfaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
