/*
 * AspectJ around closure that calls ScanPaperManager.modifyPhoneNumber2 with the manager, a
 * String, a DetectResult and the join point, boxing its boolean through Conversions; run declares
 * Throwable, so exceptions pass through unwrapped.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.DetectResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanPaperManager$AjcClosure11 extends AroundClosure {
	public ScanPaperManager$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return Conversions.booleanObject(ScanPaperManager.modifyPhoneNumber2((ScanPaperManager)state[0], (String)state[1], (DetectResult)state[2], (JoinPoint)state[3]));
	}
}
