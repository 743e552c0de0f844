package com.tordatec.baselibrary.aop.doubleclick1;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice of @SingleClick1 handlers: a second click on the same view within INTERVAL ms is
 * dropped.
 */
public class SingleClick1Aspect {
    public static final long INTERVAL = 500;
    private static final SingleClick1Aspect instance = new SingleClick1Aspect();
    public View lastView;
    public long lastTime;

    public static SingleClick1Aspect aspectOf() {
        return instance;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // The advised handler's first argument must be the clicked View.
        View view = (View) joinPoint.getArgs()[0];
        long now = SystemClock.elapsedRealtime();
        // Only a repeat on the same view is dropped; a tap on another view always runs and
        // restarts the timing. elapsedRealtime ignores wall-clock changes.
        if (view == lastView && now - lastTime < INTERVAL) {
            return;
        }
        lastView = view;
        lastTime = now;
        joinPoint.proceed();
    }
}
