/*
 * Click listener bound to the scan-failed state view of the top view. onClick wraps its body in a
 * join point built from the clicked view and lets the SafeAspectJ around advice run it through the
 * closure. It then reports the click to the Sensors Data auto-track helper. The body posts a
 * message to the screen's observer only while the content view is not scanning.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$2 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView contentView;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$2(TestBookCorrectScannerScanScreen.ContentView contentView) {
		this.contentView = contentView;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$2.class);
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$2",
				"android.view.View", "v", "", "void"), 153);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(clickPart, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$2$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
			// The tracking call runs only after the advice returns. If the advice throws, the
			// click is not tracked and the throwable is rethrown unchecked.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendScanMessage(TestBookCorrectScannerScanScreen$ContentView$2 listener, View v, JoinPoint joinPoint) {
		// Clicks during a scan are dropped, so nothing is sent until finishScan clears the
		// scanning flag.
		if (!listener.contentView.scanning) {
			listener.contentView.screen().observer.handleMessage(283, null, null);
		}
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
