/*
 * AspectJ around closure that unpacks the manager and join point and returns what getContext2
 * yields, unchanged.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperManager$AjcClosure3 extends AroundClosure {
	public ScanPaperManager$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ScanPaperManager.getContext2((ScanPaperManager)state[0], (JoinPoint)state[1]);
	}
}
