/*
 * Around-advice closure for getTotalExceptionNum: run returns the adapter's scanOffset boxed with
 * Conversions.intObject, because advice results are objects. getTotalExceptionNum unboxes it again
 * with Conversions.intValue.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return (Conversions.intObject(TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.getScanOffset((TestBookCorrectScannerScanScreen.ContentView.ResultAdapter)state[0], (JoinPoint)state[1])));
	}
}
