/*
 * Handles the start and continue callbacks of the scan button in ContentView's top view. Each
 * callback builds a join point from a static part and lets the SafeAspectJ around advice run the
 * body through a closure. The closure calls back the matching static send method, which posts a
 * message code with no payload to the screen's observer. Any throwable from the advice is rethrown
 * unchecked.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$1 implements ScannerScanTopView.ScanButton.ClickListener {
	private static JoinPoint.StaticPart startClickPart = null;
	private static JoinPoint.StaticPart continueClickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView contentView;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$1(TestBookCorrectScannerScanScreen.ContentView contentView) {
		this.contentView = contentView;
	}
	
	/**
	 * Runs from the static block, so both parts exist before any click can pass them to
	 * Factory.makeJP.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$1.class);
		startClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onStartClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$1",
				"", "", "", "void"), 142);
		continueClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onContinueClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$1",
				"", "", "", "void"), 147);
	}
	
	/**
	 * Body of onStartClick, run only through the closure. It reaches the screen through
	 * contentView.screen() and sends code 236 with null arguments. Unlike the scan-failed and
	 * no-class listeners, it does not check the scanning flag.
	 */
	static final void sendStartMessage(TestBookCorrectScannerScanScreen$ContentView$1 listener, JoinPoint joinPoint) {
		listener.contentView.screen().observer.handleMessage(236, null, null);
	}
	
	@Override
	public void onContinueClick() {
		try {
			JoinPoint point = Factory.makeJP(continueClickPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$1$AjcClosure3(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// aroundJoinPoint declares Throwable, so rethrow throws it again unchanged without
			// wrapping it.
			throw rethrow(throwable);
		}
	}
	
	@Override
	public void onStartClick() {
		try {
			JoinPoint point = Factory.makeJP(startClickPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * Body of onContinueClick. It follows the same path as the start click, with code 238.
	 */
	static final void sendContinueMessage(TestBookCorrectScannerScanScreen$ContentView$1 listener, JoinPoint joinPoint) {
		listener.contentView.screen().observer.handleMessage(238, null, null);
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
