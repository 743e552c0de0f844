/*
 * Singleton aspect for back handling. When the intercepted method's target yields an activity, it
 * records that activity in AppStack and, if AppStack then returns an activity name, routes there
 * and finishes the current one. With no name it starts an ad load if GlobalAd is empty and shows
 * an exit dialog, and the original method runs only from that dialog. Targets without an activity
 * just proceed.
 */
package com.tordatec.gg.aop.backorexit;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import appstack.AppStack;

import com.alibaba.android.arouter.facade.Postcard;
import com.tordatec.gg.AdGGExt;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;

import router.RouteCallback;
import base.RouterHelper;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.NoAspectBoundException;

public class AppbackAspect {
	// singleton aspect instance, created when the class is initialized
	public static AppbackAspect ajc$perSingletonInstance = null;
	public static Throwable ajc$initFailureCause;

	static {
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	public final String TAG= AppbackAspect.class.getSimpleName();

	/**
	 * Pointcut expression: execution of any method, with any return type and arguments, annotated
	 * with Appback.
	 */
	public final String POINTCUT="execution(@com.tordatec.gg.aop.backorexit.Appback * *(..))";

	public static void ajc$postClinit() {
		ajc$perSingletonInstance = new AppbackAspect();
	}

	public static AppbackAspect aspectOf() {
		AppbackAspect aspect = ajc$perSingletonInstance;
		if (aspect == null) {
			throw new NoAspectBoundException("com.tordatec.gg.aop.backorexit.AppbackAspect", ajc$initFailureCause);
		}
		return aspect;
	}

	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}

	public void onAppbackMethod(){}

	public void doAppbackMethod(ProceedingJoinPoint joinPoint) throws Throwable{
		Activity activity = null;
		Object object = joinPoint.getTarget();
		if (object instanceof FragmentActivity) {
			activity = (FragmentActivity) object;
		} else if (object instanceof androidx.fragment.app.Fragment) {
			androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
			activity = fragment.getActivity();
		}
		if(activity==null) {
			//直接调用原函数
			joinPoint.proceed();
		}else{

			AppStack.setActivity(activity);
			String activityName=AppStack.getActivityName();
			if(activityName!=null) {
				// Effectively final copy for the anonymous callback, since activity is reassigned
				// above.
				Activity finalActivity = activity;
				RouterHelper.navigate(activityName, new RouteCallback(){
					@Override
					public void onArrival(Postcard postcard) {
						// The current activity closes only after the route arrives, and the
						// original method is never proceeded on this branch.
						finalActivity.finish();
					}
				});

			}else{
				if (GlobalAd.getInstance().getAdList() == null || GlobalAd.getInstance().getAdList().size() == 0) {
					GetNativeCSJ.getInstance().start(null, 1, true);
				}
				exitAdDialog(joinPoint, activity);
			}

		}
	}


	public void exitAdDialog(ProceedingJoinPoint joinPoint, Activity activity) {
		// Always non-horizontal here, unlike the exit aspect, which reads the flag from its
		// annotation.
		AdGGExt.getInstance().showNativeAd(activity, null, 0.95f, false, "退出", "返回", new AppbackClickListener(this), v -> {
			GlobalAd.getInstance().release();
			try {
				joinPoint.proceed();
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}
		});
	}

	public void onDestroy() {
	}

}
