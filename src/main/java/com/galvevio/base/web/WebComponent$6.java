/*
 * Load listener that WebComponent.reset passes with the hidePage script when appPage is true.
 * Every callback goes through SafeAspectJ's around advice, and one of three closures runs its
 * static body. A finished load cancels the pending timeout task and clears the web view's back
 * history. A shown error page sends message 20 with its URL under key 21 to the observer, if one
 * is set. Unlike WebComponent$5 and WebComponent$7, nothing here changes appPage, so the component
 * stays in app-page mode after this reset.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WebComponent$6 implements SszWebView.LoadListener {
	final WebComponent webComponent;
	private static JoinPoint.StaticPart onPageFinishedJoinPoint_aroundBody1 = null;
	private static JoinPoint.StaticPart onReceivedErrorJoinPoint_aroundBody3 = null;
	private static JoinPoint.StaticPart onShowErrorPageJoinPoint_aroundBody5 = null;

	static final void handleReceivedError(WebComponent$6 listener, int errorCode, String description, String failingUrl, JoinPoint point) {
	}

	/**
	 * Reached from onShowErrorPage. The URL may be null and is passed on as is.
	 */
	static final void notifyPageFinished(WebComponent$6 listener, String url, JoinPoint point) {
		if(listener.webComponent.observer != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, url);
			listener.webComponent.observer.handleMessage(20, cargo, null);
			cargo.release();
		}

	}

	/**
	 * Reached from onPageFinished. The timeout task is removed only when both handler and
	 * timeoutTask are set. History is cleared after the script load completes, so the app page can
	 * no longer go back to earlier entries.
	 */
	static final void handlePageFinished(WebComponent$6 listener, String url, JoinPoint point) {
		if(listener.webComponent.handler != null && listener.webComponent.timeoutTask != null) {
			listener.webComponent.handler.removeCallbacks(listener.webComponent.timeoutTask);
		}

		listener.webComponent.webView.clearHistory();
	}

	WebComponent$6(WebComponent component) {
		this.webComponent = component;
	}

	static {
		initJoinPoints();
	}

	/**
	 * Builds static descriptions for the three callbacks; each call then wraps its own join point
	 * around one of them.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("WebComponent.java", WebComponent$6.class);
		onPageFinishedJoinPoint_aroundBody1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", "com.galvevio.base.web.WebComponent$6", "java.lang.String", "url", "", "void"), 305);
		onReceivedErrorJoinPoint_aroundBody3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedError", "com.galvevio.base.web.WebComponent$6", "int:java.lang.String:java.lang.String", "errorCode:description:failingUrl", "", "void"), 314);
		onShowErrorPageJoinPoint_aroundBody5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowErrorPage", "com.galvevio.base.web.WebComponent$6", "java.lang.String", "url", "", "void"), 318);
	}

	@Override
	public void onPageFinished(String url) {
		try {
			JoinPoint point = Factory.makeJP(onPageFinishedJoinPoint_aroundBody1, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$6$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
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
			aspect.aroundJoinPoint((new WebComponent$6$AjcClosure3(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onShowErrorPage(String url) {
		try {
			JoinPoint point = Factory.makeJP(onShowErrorPageJoinPoint_aroundBody5, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// State order {this, url, point} is the order WebComponent$6$AjcClosure5 casts back.
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$6$AjcClosure5(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
