/*
 * Opens screens through ARouter. init must run once with the Application before navigate is used.
 * navigate builds the route for a path and starts it, logs a warning when no route matches, and
 * passes a successful arrival to an optional callback.
 */
package base;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import router.RouteCallback;

/**
 * Opens screens by their route path.
 */
public class RouterHelper {

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static void navigate(String path) {
        navigate(path, null);
    }

    public static void navigate(String path, RouteCallback callback) {
        ARouter.getInstance().build(path).navigation(null, new NavigationCallback() {
            @Override
            public void onLost(Postcard postcard) {
                Log.w("RouterHelper", "route lost: " + postcard.getPath());
            }

            @Override
            public void onArrival(Postcard postcard) {
                // The one-argument overload passes null here, so arrival is then ignored.
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        });
    }
}
