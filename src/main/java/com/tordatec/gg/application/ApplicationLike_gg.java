package com.tordatec.gg.application;

import android.annotation.SuppressLint;
import android.app.Application;

import com.tordatec.baselibrary.applications.BaseApplication;

import app.init.AppCreateListener;
import config.FeatureFlags;

/**
 * Receives the application instance through the AppCreateListener hook and keeps it so this module
 * can reach it later.
 */
public class ApplicationLike_gg  implements AppCreateListener {
    public static final String TAG = "ApplicationLike_gg_qq";
    public Application mApplication;

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Stores the instance and turns the ads on. getApplication returns null until this has run.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication application) {
        // BaseApplication is an Application, so it is stored under the plain Application type.
        this.mApplication = application;
        FeatureFlags.enabled = true;
    }
}
