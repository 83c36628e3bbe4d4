/*
 * Around-advice closure for ContentView.initComponent: run passes the view and join point from
 * state to initViews and returns null. It declares Throwable, because initViews does.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen.ContentView.initViews((TestBookCorrectScannerScanScreen.ContentView)state[0], (JoinPoint)state[1]);
		return null;
	}
}
