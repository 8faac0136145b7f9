package com.obnetra;

import android.app.Application;

import utils.ContextHolder;

/**
 * onCreate hands the application context to ContextHolder before any screen is made.
 */
public class MrfaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.setContext(this);
    }
}
