/*
 * Around-advice closure for onAfterPop: run passes the screen and join point held in state to
 * resetContent and returns null, because the advised method is void.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$AjcClosure5 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$AjcClosure5(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen.resetContent((TestBookCorrectScannerScanScreen)state[0], (JoinPoint)state[1]);
		return null;
	}
}
