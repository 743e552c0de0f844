/*
 * Singleton aspect that, given a join point and its AppexitGG note, shows a native ad dialog
 * instead of running the intercepted method right away. doAppexitGGMethod resolves an activity
 * from the join point target, starts an ad load when GlobalAd holds none, then calls exitAdDialog.
 * One dialog action exits the app through AppexitClickListener; the other releases GlobalAd and
 * only then runs the original method.
 */
package com.tordatec.gg.aop.appexitgg;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tordatec.gg.AdGGExt;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.NoAspectBoundException;

public class AppexitGGAspect {
    // singleton aspect instance, created when the class is initialized
    public static AppexitGGAspect ajc$perSingletonInstance = null;
    /**
     * Holds the exception from static setup, if any; aspectOf passes it as the cause when no
     * instance exists.
     */
    public static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    public final String TAG=AppexitGGAspect.class.getSimpleName();

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new AppexitGGAspect();
    }

    public static AppexitGGAspect aspectOf() {
        AppexitGGAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.tordatec.gg.aop.appexitgg.AppexitGGAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public void doAppexitGGMethod(ProceedingJoinPoint joinPoint, AppexitGG note) throws  Throwable{
        boolean isHorizontal = note.isHorizontal();
        Activity activity = null;
        Object object = joinPoint.getTarget();

        if (object instanceof FragmentActivity) {
            activity = (FragmentActivity) object;
        } else if (object instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
            // getActivity is null for a fragment not attached to an activity, which sends the call
            // down the direct proceed path.
            activity = fragment.getActivity();
        }
        if(activity==null) {
            //直接调用原函数
            joinPoint.proceed();
        }else{
            if (GlobalAd.getInstance().getAdList() == null || GlobalAd.getInstance().getAdList().size() == 0) {
                GetNativeCSJ.getInstance().start(null, 1, true);
            }
            // Returns without proceeding, so the original method runs later, and only from the
            // dialog.
            exitAdDialog(joinPoint, activity, isHorizontal);
        }
    }

    public void exitAdDialog(ProceedingJoinPoint joinPoint, Activity activity, boolean isHorizontal) {
        AdGGExt.getInstance().showNativeAd(activity, null, 0.95f, isHorizontal, "退出", "返回", new AppexitClickListener(this), v -> {
            GlobalAd.getInstance().release();
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                // Failures of the original method are printed here and not propagated to the
                // click.
                throwable.printStackTrace();
            }
        });
    }


    public void onDestroy() {
    }

}
