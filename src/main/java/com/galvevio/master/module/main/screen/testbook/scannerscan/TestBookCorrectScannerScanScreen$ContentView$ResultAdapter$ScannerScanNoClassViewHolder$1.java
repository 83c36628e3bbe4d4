/*
 * Click listener that ScannerScanNoClassViewHolder attaches to the header row's view, which
 * appears at position 0 when scanOffset is non-zero. onClick builds a join point with the clicked
 * view and runs its body through the SafeAspectJ around advice via the closure. It then reports
 * the click to the Sensors Data helper. The body posts code 235 to the screen's observer, reached
 * through the ResultAdapter's contentView(), only when no scan is running.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart clickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.ScannerScanNoClassViewHolder holder;
	final TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1(TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.ScannerScanNoClassViewHolder holder, TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter) {
		this.holder = holder;
		this.resultAdapter = resultAdapter;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1.class);
		// Built once in the static block, so every click reuses the same static part.
		clickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1",
				"android.view.View", "v", "", "void"), 355);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(clickPart, this, this, v);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, v, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
			// Tracking happens only after the advice returns normally. A throwable skips it and is
			// rethrown unchecked.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendNoClassMessage(TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$ScannerScanNoClassViewHolder$1 listener, View v, JoinPoint joinPoint) {
		// While scanning is true the click does nothing, which matches the other gated listeners.
		if (!listener.resultAdapter.contentView().scanning) {
			listener.resultAdapter.contentView().screen().observer.handleMessage(235, null, null);
		}
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
