/*
 * AspectJ around closure for getPhoneScanDetectObservable2: unpacks the manager, a byte array, two
 * ints and two doubles, plus the join point, and returns the result unchanged.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$AjcClosure9 extends AroundClosure {
	public ScanPaperManager$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ScanPaperManager.getPhoneScanDetectObservable2((ScanPaperManager)state[0], (byte[])state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.doubleValue(state[4]), Conversions.doubleValue(state[5]), (JoinPoint)state[6]);
	}
}
