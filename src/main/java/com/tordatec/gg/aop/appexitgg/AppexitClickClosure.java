/*
 * Around-closure that casts its state back to listener, view and join point, in the order onClick
 * packs them, and runs the exit click body with them.
 */
package com.tordatec.gg.aop.appexitgg;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppexitClickClosure extends AroundClosure {
	public AppexitClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AppexitClickListener.onClick_aroundBody0((AppexitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
