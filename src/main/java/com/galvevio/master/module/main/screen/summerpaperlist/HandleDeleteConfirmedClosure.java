/*
 * Around-closure that runs the confirm-button handling of SummerPaperListScreen$1 once the
 * SafeAspectJ advice proceeds.
 */
package com.galvevio.master.module.main.screen.summerpaperlist;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleDeleteConfirmedClosure extends AroundClosure {
	public HandleDeleteConfirmedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		SummerPaperListScreen$1.handleDeleteConfirmed((SummerPaperListScreen$1) state[0], (View) state[1], (JoinPoint) state[2]);
		// Returns null because the wrapped onClick is void.
		return null;
	}
}
