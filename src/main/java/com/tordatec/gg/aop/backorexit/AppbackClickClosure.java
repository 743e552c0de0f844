/*
 * Around-closure that casts its state back to listener, view and join point, in the order
 * AppbackClickListener.onClick packs them, and runs the click body.
 */
package com.tordatec.gg.aop.backorexit;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppbackClickClosure extends AroundClosure {
	public AppbackClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AppbackClickListener.onClick_aroundBody0((AppbackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
