/*
 * Around-advice closure for the dialog selection: run casts state slots 0 to 2 to the listener,
 * the chosen ItemBean and the join point, then calls sendSelectedMessage and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.master.module.main.dialog.CommonSingleSelectDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$4$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$4$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$4.sendSelectedMessage((TestBookCorrectScannerScanScreen$ContentView$4)state[0], (CommonSingleSelectDialog.SingleSelectGroupView.ItemBean)state[1], (JoinPoint)state[2]);
		return null;
	}
}
