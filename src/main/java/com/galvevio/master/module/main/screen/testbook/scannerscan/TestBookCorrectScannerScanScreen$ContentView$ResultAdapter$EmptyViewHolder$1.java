/*
 * Listener that EmptyViewHolder attaches to the view shown when the result list has no rows.
 * onWhyTestBookClick builds a join point from the static part and runs its body through the
 * SafeAspectJ around advice. The body reaches the screen through the ResultAdapter's contentView()
 * and posts code 412 to the observer. Any throwable from the advice is rethrown unchecked by the
 * generic rethrow helper.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1 implements ScannerScanEmptyView.OnOperaListener {
	private static JoinPoint.StaticPart whyClickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.EmptyViewHolder holder;
	final TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1(TestBookCorrectScannerScanScreen.ContentView.ResultAdapter.EmptyViewHolder holder, TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter) {
		this.holder = holder;
		this.resultAdapter = resultAdapter;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1.class);
		// The signature has no parameters and a void return, matching the listener callback it
		// describes.
		whyClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onWhyTestBookClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1",
				"", "", "", "void"), 373);
	}
	
	@Override
	public void onWhyTestBookClick() {
		try {
			JoinPoint point = Factory.makeJP(whyClickPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendWhyMessage(TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$EmptyViewHolder$1 listener, JoinPoint joinPoint) {
		// Like the scan-failed click, this is ignored while a scan is running, so the message goes
		// out only after finishScan has cleared scanning.
		if (!listener.resultAdapter.contentView().scanning) {
			listener.resultAdapter.contentView().screen().observer.handleMessage(412, null, null);
		}
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
