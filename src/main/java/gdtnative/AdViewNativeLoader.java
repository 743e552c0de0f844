/*
 * Creates the requested number of native express ad views on the main thread and passes them to
 * the listener as one list. Every view made is also kept in ads, so release can detach them all
 * from their parents and forget them.
 */
package gdtnative;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

import adloader.NativeExpressAdLoader;
import viewutil.ViewUtils;

/**
 * GDT native express ads: the loaded views are handed over on the main looper.
 */
public class AdViewNativeLoader implements NativeExpressAdLoader {
    public final Activity activity;
    public final List<NativeExpressADView> ads = new ArrayList<>();

    public AdViewNativeLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void load(String posId, int width, int count, Listener<NativeExpressADView> listener) {
        // The task is posted, so load returns before the listener runs; a count of zero or less
        // still calls the listener, with an empty list.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeExpressADView> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                NativeExpressADView ad = new NativeExpressADView(activity);
                ad.setMinimumWidth(width);
                list.add(ad);
            }
            ads.addAll(list);
            listener.onADLoaded(list);
        });
    }

    @Override
    public void release() {
        for (NativeExpressADView ad : ads) {
            ViewUtils.removeFromParent(ad);
        }
        ads.clear();
    }
}
