/*
 * Around-advice closure for createContent: run takes the screen and join point from state slots 0
 * and 1 and returns the ContentView that newContentView builds and stores on the screen.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$AjcClosure3 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$AjcClosure3(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return (TestBookCorrectScannerScanScreen.newContentView((TestBookCorrectScannerScanScreen)state[0], (JoinPoint)state[1]));
	}
}
