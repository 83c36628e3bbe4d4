/*
 * AspectJ around closure for ScanPaperManager$7$1: run unpacks the listener and join point and
 * calls notifyResult, returning null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$7$1$AjcClosure1 extends AroundClosure {
	public ScanPaperManager$7$1$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ScanPaperManager$7$1.notifyResult((ScanPaperManager$7$1)state[0], (JoinPoint)state[1]);
		return null;
	}
}
