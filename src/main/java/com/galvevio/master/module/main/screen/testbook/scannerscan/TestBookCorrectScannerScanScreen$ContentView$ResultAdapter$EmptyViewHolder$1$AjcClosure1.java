/*
 * Around-advice closure for the empty view's onWhyTestBookClick: run passes the listener and join
 * point from state to sendWhyMessage and returns null because the callback is void.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1$AjcClosure1 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1$AjcClosure1(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1.sendWhyMessage((TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1)state[0], (JoinPoint)state[1]);
		return null;
	}
}
