/*
 * The app's Application. Its onCreate sends its body through an AspectJ join point and closure.
 * onCreateBody then stores the context, records the screen width, and sets up preferences, routing
 * and the activity stack before each module's onCreate runs in turn. getContext returns the stored
 * context, so it is null until onCreateBody has run.
 */
package com.tordatec.baselibrary.applications;

import android.app.Application;
import android.content.Context;

import com.tordatec.gg.application.ApplicationLike_gg;
import com.tordatec.meimktds.application.ApplicationLike_Meimktds;

import app.init.AppCreateListener;
import app.init.InitTask;
import appstack.AppStack;
import base.RouterHelper;
import common.Preferences;
import screen.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The manifest's Application: its onCreate body runs through the woven closure InitTask.
 */
public class BaseApplication extends Application {
    public static Context context;

    public static JoinPoint.StaticPart onCreatePointcut;

    static {
        Factory factory = new Factory("BaseApplication.java", BaseApplication.class);
        // Built once when the class loads; it describes the execution of onCreate, and makeJP
        // pairs it with each instance.
        onCreatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.tordatec.baselibrary.applications.BaseApplication", "", "", "", "void"), 30);
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this);
        try {
            new InitTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648).proceed();
        } catch (Throwable throwable) {
            // proceed can throw any Throwable, which onCreate cannot declare, so it is rethrown
            // wrapped in a RuntimeException.
            throw new RuntimeException(throwable);
        }
    }

    public static void onCreateBody(BaseApplication app, JoinPoint joinPoint) {
        context = app;
        ScreenUtils.screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        Preferences.init(app);
        RouterHelper.init(app);
        AppStack.init(app);
        // The modules start in this order, after the shared services above are ready.
        AppCreateListener[] modules = {new ApplicationLike_Meimktds(), new ApplicationLike_gg()};
        for (AppCreateListener module : modules) {
            module.onCreate(app);
        }
    }
}
