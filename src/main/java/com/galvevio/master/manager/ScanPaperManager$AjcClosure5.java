/*
 * AspectJ around closure that calls ScanPaperManager.isPhone with the manager, two Strings and the
 * join point, boxing the boolean result through Conversions.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$AjcClosure5 extends AroundClosure {
	public ScanPaperManager$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(ScanPaperManager.isPhone((ScanPaperManager)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]));
	}
}
