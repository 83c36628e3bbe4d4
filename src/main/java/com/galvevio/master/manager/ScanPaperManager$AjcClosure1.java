/*
 * AspectJ around closure for ScanPaperManager's context setter: run casts the state to manager,
 * Context and join point, calls setContext2 and returns null.
 */
package com.galvevio.master.manager;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$AjcClosure1 extends AroundClosure {
	public ScanPaperManager$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScanPaperManager.setContext2((ScanPaperManager)state[0], (Context)state[1], (JoinPoint)state[2]);
		return null;
	}
}
