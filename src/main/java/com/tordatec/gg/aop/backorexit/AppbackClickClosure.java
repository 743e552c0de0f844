package com.tordatec.gg.aop.backorexit;

import android.view.View;

import p9.a;

/**
 * Closure forwarding the stored listener, view and join point to the click body.
 */
public class AppbackClickClosure extends a {
	public AppbackClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Indexes follow the args array built in AppbackClickListener.onClick.
		AppbackClickListener.onClick_aroundBody0((AppbackClickListener) state[0], (View) state[1], (n9.a) state[2]);
		return null;
	}
}
