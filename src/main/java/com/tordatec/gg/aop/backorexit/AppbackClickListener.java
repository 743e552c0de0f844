/*
 * Exits the app from the back dialog. Each click goes through SingleClick1Aspect's around advice,
 * which gets an AppbackClickClosure wrapping onClick_aroundBody0. The static initializer prepares
 * the join point static part once; onClick makes a per-click join point from it and the view.
 */
package com.tordatec.gg.aop.backorexit;

import android.view.View;

import appstack.AppStack;

import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1;
import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1Aspect;
import com.tordatec.gg.AdGGExt;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class AppbackClickListener implements View.OnClickListener {


public final AppbackAspect aspect;

public AppbackClickListener(AppbackAspect aspect) {
	this.aspect = aspect;
}



static {
	// Sets onClickPointcut before any click reads it; the later field declaration has no
	// initializer, so it keeps this value.
	preClinit();

}

@Override
@SingleClick1
public void onClick(View v) {
	JoinPoint joinPoint = null;
	try {
		joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
		Object[] args = new Object[]{this, v, joinPoint};
		SingleClick1Aspect.aspectOf().aroundJoinPoint(new AppbackClickClosure(args).linkClosureAndJoinPoint(69648));

	} catch (Throwable throwable) {
		throw rethrow(throwable);
	}
}

public static final void onClick_aroundBody0(AppbackClickListener listener, View v, JoinPoint joinPoint) {
	// The aspect hook and the ad release both run before AppStack.exitApp is called.
	listener.aspect.onDestroy();
	AdGGExt.getInstance().release();
	AppStack.exitApp();
}

// set by preClinit() in the static initializer above
public static JoinPoint.StaticPart onClickPointcut;

public static void preClinit() {
	Factory factory = new Factory("AppbackAspect.java", AppbackClickListener.class);
	onClickPointcut = factory
			.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tordatec.gg.aop.backorexit.AppbackAspect$2", "android.view.View", "v", "", "void"), 125);
}

private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T) throwable;
}
}
