/*
 * Check-click listener that the ResultAdapter constructor installs on the inner
 * CommonScannerScanResultAdapter. onCheckClick runs its body through the SafeAspectJ around advice
 * with a join point that carries the clicked bean. The body puts that bean into a pooled Cargo
 * under key 131 and posts code 239 to the screen's observer. It reaches the screen through
 * resultAdapter.contentView().screen().
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.manager.bean.TestBookScanResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1 implements CommonScannerScanResultAdapter.OnCheckClickListener {
	private static JoinPoint.StaticPart checkClickPart = null;
	
	final TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter;
	final TestBookCorrectScannerScanScreen.ContentView contentView;
	
	static {
		initStaticParts();
	}
	
	TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1(TestBookCorrectScannerScanScreen.ContentView.ResultAdapter resultAdapter, TestBookCorrectScannerScanScreen.ContentView contentView) {
		this.resultAdapter = resultAdapter;
		this.contentView = contentView;
	}
	
	private static void initStaticParts() {
		Factory factory = new Factory("TestBookCorrectScannerScanScreen.java",
				TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1.class);
		// Created once from the static block, before the first check click can use it in
		// Factory.makeJP.
		checkClickPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCheckClick",
				"com.galvevio.master.module.main.screen.testbook.scannerscan.TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1",
				"com.galvevio.master.manager.bean.TestBookScanResultBean", "testBookScanResultBean", "", "void"), 266);
	}
	
	@Override
	public void onCheckClick(TestBookScanResultBean testBookScanResultBean) {
		try {
			JoinPoint point = Factory.makeJP(checkClickPart, this, this, testBookScanResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, testBookScanResultBean, point};
			aspect.aroundJoinPoint(new TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1$AjcClosure1(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void sendCheckMessage(TestBookCorrectScannerScanScreen$ContentView$ResultAdapter$1 listener, TestBookScanResultBean testBookScanResultBean, JoinPoint joinPoint) {
		Cargo out = Cargo.obtain();
		out.put(131, testBookScanResultBean);
		listener.resultAdapter.contentView().screen().observer.handleMessage(239, out, null);
		// The Cargo is released after handleMessage returns, so the observer gets it only for the
		// length of that call. A throw from handleMessage skips the release.
		out.release();
	}
	
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
