/*
 * Lets the around advice run the state's phone-number update; state holds the scan-check state at
 * index 0 and its join point at 1.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTestBookScannerScanResultCheck$AjcClosure1 extends AroundClosure {

	public StateTestBookScannerScanResultCheck$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		StateTestBookScannerScanResultCheck.applyPhoneNumberModify(
				(StateTestBookScannerScanResultCheck) state[0],
				(JoinPoint) state[1]
		);
		// Null is returned because applyPhoneNumberModify is void.
		return null;
	}
}
