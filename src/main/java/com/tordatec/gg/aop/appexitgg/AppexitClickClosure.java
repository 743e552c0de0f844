package com.tordatec.gg.aop.appexitgg;

import android.view.View;

import p9.a;

/**
 * Closure that carries the listener, view and join point into the single-click advice.
 */
public class AppexitClickClosure extends a {
	public AppexitClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// State order must match the args array built in onClick: listener, view, join point.
		AppexitClickListener.onClick_aroundBody0((AppexitClickListener) state[0], (View) state[1], (n9.a) state[2]);
		return null;
	}
}
