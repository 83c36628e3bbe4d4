/*
 * Around-advice closure for the scan button's start click: run hands the listener and join point
 * from state to sendStartMessage, which posts a message to the screen's observer, and returns null
 * because the callback is void.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$1$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$1.sendStartMessage((TestBookCorrectScannerScanScreen$ContentView$1)state[0], (JoinPoint)state[1]);
		return null;
	}
}
