/*
 * Adjusts the app's display metrics at startup: onCreate, given the BaseApplication, builds a
 * DesignWidthAdapter with a design width of 750 and applies it at once, while getApplication
 * always returns null.
 */
package com.tordatec.meimktds.application;

import android.annotation.SuppressLint;
import android.app.Application;

import com.tordatec.baselibrary.applications.BaseApplication;

import screenadapt.DesignWidthAdapter;

import app.init.AppCreateListener;

public class ApplicationLike_Meimktds implements AppCreateListener {

    public static final String TAG = "ApplicationLike_Meimktds";

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication app) {

        DesignWidthAdapter designWidthAdapter = new DesignWidthAdapter(app, 750f);
        designWidthAdapter.apply();

    }

    public Application getApplication() {
        return null;
    }
}
