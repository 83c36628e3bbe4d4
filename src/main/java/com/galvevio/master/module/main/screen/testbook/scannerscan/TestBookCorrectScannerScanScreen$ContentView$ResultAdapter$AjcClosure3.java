/*
 * Around-advice closure for onCreateViewHolder: state slot 2 holds the boxed viewType, which is
 * unboxed with Conversions.intValue. run passes it with the adapter, the parent and the join point
 * to createViewHolder and returns the resulting holder.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure3 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure3(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return (TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.createViewHolder((TestBookCorrectScannerScanScreen.ContentView.ResultAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]));
	}
}
