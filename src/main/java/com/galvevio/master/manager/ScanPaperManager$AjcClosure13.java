/*
 * AspectJ around closure that unpacks the manager and join point and returns
 * getNoRecognizedResults' value as it is.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$AjcClosure13 extends AroundClosure {
	public ScanPaperManager$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ScanPaperManager.getNoRecognizedResults((ScanPaperManager)state[0], (JoinPoint)state[1]);
	}
}
