/*
 * Around-advice closure for the result list's check click: run casts state slots 0 to 2 to the
 * listener, the clicked TestBookScanResultBean and the join point, calls sendCheckMessage and
 * returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.master.manager.bean.TestBookScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1.sendCheckMessage((TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1)state[0], (TestBookScanResultBean)state[1], (JoinPoint)state[2]);
		return null;
	}
}
