/*
 * Click listener for ContentView's bottom button, which starts hidden and is shown by finishScan.
 * onClick runs its body through the SafeAspectJ around advice via a closure built from a join
 * point that carries the view argument. It then tracks the click with the Sensors Data helper. The
 * body posts code 234 to the screen's observer without looking at the scanning flag.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$3 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView contentView;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$3(TestBookCorrectScannerScanScreen.ContentView contentView) {
		this.contentView = contentView;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$3.class);
		// The static part describes the public onClick(View) execution. It is created once per
		// class and reused for every click.
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$3",
				"android.view.View", "v", "", "void"), 161);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(clickPart, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$3$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
			// The click is tracked only when the advice completes without throwing.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendEndScanMessage(TestBookCorrectScannerScanScreen$ContentView$3 listener, View v, JoinPoint joinPoint) {
		listener.contentView.screen().observer.handleMessage(234, null, null);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
