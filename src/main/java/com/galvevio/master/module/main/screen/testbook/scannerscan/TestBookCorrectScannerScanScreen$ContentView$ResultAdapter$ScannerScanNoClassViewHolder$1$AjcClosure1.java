/*
 * Around-advice closure for the no-class header row's onClick: run casts state slots 0 to 2 to the
 * listener, the clicked view and the join point, calls sendNoClassMessage and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1.sendNoClassMessage((TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1)state[0], (View)state[1], (JoinPoint)state[2]);
		return null;
	}
}
