/*
 * Around-advice closure for createMainActionBar: when SafeAspectJ proceeds, run takes the screen
 * and join point from state slots 0 and 1 and returns the action bar that newMainActionBar builds.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return (TestBookCorrectScannerScanScreen.newMainActionBar((TestBookCorrectScannerScanScreen)state[0], (JoinPoint)state[1]));
	}
}
