/*
 * Around-advice closure for onBindViewHolder: state holds the adapter, the holder, the boxed
 * position and the join point. run unboxes the position with Conversions.intValue, calls
 * bindViewHolder and returns null because binding is void.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure5 extends AroundClosure {
	public TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$AjcClosure5(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.bindViewHolder((TestBookCorrectScannerScanScreen.ContentView.ResultAdapter)state[0], (RecyclerView.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
