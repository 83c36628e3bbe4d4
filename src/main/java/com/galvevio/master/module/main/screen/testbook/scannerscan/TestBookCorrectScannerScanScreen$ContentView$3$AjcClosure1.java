/*
 * Around-advice closure for the bottom button's onClick: run casts state slots 0 to 2 to the
 * listener, the clicked view and the join point, calls sendEndScanMessage and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$3$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$3$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$3.sendEndScanMessage((TestBookCorrectScannerScanScreen$ContentView$3)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
