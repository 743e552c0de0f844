/*
 * Exits the app on click. Each click goes through SingleClick1Aspect's around advice, which
 * receives an AppexitClickClosure wrapping the real body, onClick_aroundBody0. The static
 * initializer builds the shared join point static part once, and each click builds its own join
 * point from it and the view.
 */
package com.tordatec.gg.aop.appexitgg;

import android.view.View;

import appstack.AppStack;

import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1;
import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1Aspect;
import com.tordatec.gg.AdGGExt;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class AppexitClickListener implements View.OnClickListener {


public final AppexitGGAspect aspect;

public AppexitClickListener(AppexitGGAspect aspect) {
	this.aspect = aspect;
}
static {
	// Fills onClickPointcut before any click reads it; the field declared below has no
	// initializer, so nothing resets this value.
	preClinit();

}

@Override
@SingleClick1
public void onClick(View v) {
	JoinPoint joinPoint = null;
	try {
		joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
		Object[] args = new Object[]{this, v, joinPoint};
		SingleClick1Aspect.aspectOf().aroundJoinPoint(new AppexitClickClosure(args).linkClosureAndJoinPoint(69648));

	} catch (Throwable throwable) {
		throw rethrow(throwable);
	}
}

public static final void onClick_aroundBody0(AppexitClickListener listener, View v, JoinPoint joinPoint) {
	listener.aspect.onDestroy();
	AdGGExt.getInstance().release();
	AppStack.exitApp();
}

// set by preClinit() in the static initializer above
public static JoinPoint.StaticPart onClickPointcut;

public static void preClinit() {
	Factory factory = new Factory("AppexitGGAspect.java", AppexitClickListener.class);
	onClickPointcut = factory
			.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.tordatec.gg.aop.appexitgg.AppexitGGAspect$1", "android.view.View", "v", "", "void"), 103);
}

/**
 * Rethrows checked throwables unchanged without declaring them; the return type only lets callers
 * write throw.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
	throw (T) throwable;
}
}
