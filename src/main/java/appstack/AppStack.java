/*
 * Tracks the app's activities through lifecycle callbacks registered in init. Each activity is
 * appended when created and removed when destroyed, so the list runs oldest first. A separately
 * set current activity lets getActivityName find the entry just below it and read that class's
 * Route path, while exitApp finishes every tracked activity.
 */
package appstack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first.
 */
public class AppStack {
    public static final List<Activity> activities = new ArrayList<>();
    /**
     * Set only through setActivity, never by the lifecycle callbacks, so it can still point at an
     * activity that has been destroyed.
     */
    public static Activity current;

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static void setActivity(Activity activity) {
        current = activity;
    }

    /**
     * The route path of the activity below the current one, or null when there is none.
     */
    public static String getActivityName() {
        // Example: with the list [A, B] and current B, the index is 1 and A's route is read. An
        // index of 0 (current is the oldest) or -1 (current is not tracked, or is null) gives
        // null.
        int index = activities.indexOf(current);
        if (index < 1) {
            return null;
        }
        // The Route annotation is read from the activity's class. A class without one also gives
        // null.
        Route route = activities.get(index - 1).getClass().getAnnotation(Route.class);
        return route == null ? null : route.path();
    }

    public static void exitApp() {
        // The loop runs over a copy, so removals made by onActivityDestroyed cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
