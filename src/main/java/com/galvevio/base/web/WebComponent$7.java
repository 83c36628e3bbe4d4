/*
 * Load listener that WebComponent.reset passes with an empty URL when appPage is false. Every
 * callback goes through SafeAspectJ's around advice, and one of three closures runs its static
 * body. A finished load cancels the pending timeout task, clears back history and sets appPage
 * false. An error also sets appPage false. A shown error page sends message 20 with its URL under
 * key 21 to the observer. Because both outcomes leave appPage false, the next load call after this
 * reset takes the plain URL branch instead of rewriting to changeHash.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WebComponent$7 implements SszWebView.LoadListener {
	final WebComponent webComponent;
	private static JoinPoint.StaticPart onPageFinishedJoinPoint_aroundBody1 = null;
	private static JoinPoint.StaticPart onReceivedErrorJoinPoint_aroundBody3 = null;
	private static JoinPoint.StaticPart onShowErrorPageJoinPoint_aroundBody5 = null;

	/**
	 * Reached from onReceivedError; only appPage changes, and the error code and strings are not
	 * used.
	 */
	static final void handleReceivedError(WebComponent$7 listener, int errorCode, String description, String failingUrl, JoinPoint point) {
		listener.webComponent.appPage = false;
	}

	/**
	 * Reached from onShowErrorPage. Without an observer nothing happens.
	 */
	static final void notifyPageFinished(WebComponent$7 listener, String url, JoinPoint point) {
		if(listener.webComponent.observer != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, url);
			listener.webComponent.observer.handleMessage(20, cargo, null);
			cargo.release();
		}

	}

	/**
	 * Reached from onPageFinished. The timeout task is removed only when both handler and
	 * timeoutTask are set.
	 */
	static final void handlePageFinished(WebComponent$7 listener, String url, JoinPoint point) {
		if(listener.webComponent.handler != null && listener.webComponent.timeoutTask != null) {
			listener.webComponent.handler.removeCallbacks(listener.webComponent.timeoutTask);
		}

		// Clearing history here drops the entries before the empty load, so goBack then finds
		// nothing to return to.
		listener.webComponent.webView.clearHistory();
		listener.webComponent.appPage = false;
	}

	WebComponent$7(WebComponent component) {
		this.webComponent = component;
	}

	static {
		initJoinPoints();
	}

	/**
	 * Each static part names one callback and its parameter types; the per-call join points are
	 * built from these.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("WebComponent.java", WebComponent$7.class);
		onPageFinishedJoinPoint_aroundBody1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", "com.galvevio.base.web.WebComponent$7", "java.lang.String", "url", "", "void"), 330);
		onReceivedErrorJoinPoint_aroundBody3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedError", "com.galvevio.base.web.WebComponent$7", "int:java.lang.String:java.lang.String", "errorCode:description:failingUrl", "", "void"), 339);
		onShowErrorPageJoinPoint_aroundBody5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowErrorPage", "com.galvevio.base.web.WebComponent$7", "java.lang.String", "url", "", "void"), 344);
	}

	@Override
	public void onPageFinished(String url) {
		try {
			JoinPoint point = Factory.makeJP(onPageFinishedJoinPoint_aroundBody1, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$7$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onReceivedError(int errorCode, String description, String failingUrl) {
		try {
			// The int error code is boxed for both the join point arguments and the closure state.
			JoinPoint point = Factory.makeJP(onReceivedErrorJoinPoint_aroundBody3, this, this, new Object[]{Conversions.intObject(errorCode), description, failingUrl});
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, Conversions.intObject(errorCode), description, failingUrl, point};
			aspect.aroundJoinPoint((new WebComponent$7$AjcClosure3(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onShowErrorPage(String url) {
		try {
			JoinPoint point = Factory.makeJP(onShowErrorPageJoinPoint_aroundBody5, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// State order {this, url, point} is the order WebComponent$7$AjcClosure5 casts back.
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$7$AjcClosure5(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
