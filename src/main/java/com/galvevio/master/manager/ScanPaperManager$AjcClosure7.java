/*
 * AspectJ around closure for createScanResultJson2: slots 1 and 3 unbox as long, slot 4 and slots
 * 7 to 13 as int, slots 2, 5 and 6 are a String and two Lists, and slot 14 is the join point. The
 * caller must pack the array in this exact order.
 */
package com.galvevio.master.manager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$AjcClosure7 extends AroundClosure {
	public ScanPaperManager$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return ScanPaperManager.createScanResultJson2((ScanPaperManager)state[0], Conversions.longValue(state[1]), (String)state[2], Conversions.longValue(state[3]), Conversions.intValue(state[4]), (List)state[5], (List)state[6], Conversions.intValue(state[7]), Conversions.intValue(state[8]), Conversions.intValue(state[9]), Conversions.intValue(state[10]), Conversions.intValue(state[11]), Conversions.intValue(state[12]), Conversions.intValue(state[13]), (JoinPoint)state[14]);
	}
}
