/*
 * Load listener that WebComponent.load passes with each page load. It keeps the load start time
 * and whether to clear history when the load finishes. Every callback cancels nothing by itself:
 * it goes through SafeAspectJ's around advice, and one of three closures runs the static body.
 * onPageFinished reports success timing and type to the observer as message 26 and updates
 * appPage. onReceivedError reports the failure the same way, shows the error view and calls reset.
 * onShowErrorPage sends message 20 with the URL. Both the finish and error bodies remove the
 * component's pending timeoutTask from its handler.
 */
package com.galvevio.base.web;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.utils.ConstDef;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WebComponent$5 implements SszWebView.LoadListener {
	final WebComponent webComponent;
	/**
	 * Wall-clock milliseconds captured in load before the load started; used to report elapsed
	 * time under key 279.
	 */
	final long startTime;
	/**
	 * When true, a finished load clears the web view's back history.
	 */
	final boolean clearHistoryOnFinish;
	private static JoinPoint.StaticPart onPageFinishedJoinPoint_aroundBody1 = null;
	private static JoinPoint.StaticPart onReceivedErrorJoinPoint_aroundBody3 = null;
	private static JoinPoint.StaticPart onShowErrorPageJoinPoint_aroundBody5 = null;

	/**
	 * Reached from onShowErrorPage. It cancels the timeout task and passes the URL, which may be
	 * null, to the observer as message 20 under key 21.
	 */
	static final void notifyPageFinished(WebComponent$5 listener, String url, JoinPoint point) {
		if(listener.webComponent.handler != null && listener.webComponent.timeoutTask != null) {
			listener.webComponent.handler.removeCallbacks(listener.webComponent.timeoutTask);
		}

		if(listener.webComponent.observer != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, url);
			listener.webComponent.observer.handleMessage(20, cargo, null);
			cargo.release();
		}

	}

	/**
	 * Failure path: report, then reset. The report is sent only when the observer, failingUrl and
	 * description are all non-null. The error view is shown and reset is called in any case.
	 */
	static final void handleReceivedError(WebComponent$5 listener, int errorCode, String description, String failingUrl, JoinPoint point) {
		if(listener.webComponent.handler != null && listener.webComponent.timeoutTask != null) {
			listener.webComponent.handler.removeCallbacks(listener.webComponent.timeoutTask);
		}

		// Page type: other_page unless failingUrl contains the web base URL; then app_page if the
		// component was already on an app page, else app_frame.
		String pageType = "other_page";
		if(failingUrl != null && failingUrl.contains(ConstDef.webBaseUrl)) {
			pageType = listener.webComponent.appPage?"app_page":"app_frame";
		}

		if(listener.webComponent.observer != null && failingUrl != null && description != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, failingUrl);
			// Key 282 carries "0" here and "1" on success, so the observer can tell the two
			// reports apart.
			cargo.put(282, "0");
			cargo.put(280, pageType);
			cargo.put(281, description);
			// Elapsed time as a decimal string, e.g. startTime 1000 and now 1450 give "450".
			cargo.put(279, String.valueOf(System.currentTimeMillis() - listener.startTime));
			listener.webComponent.observer.handleMessage(26, cargo, null);
			cargo.release();
		}

		// Clearing appPage first makes reset load an empty URL with WebComponent$7 rather than the
		// hidePage script with WebComponent$6.
		listener.webComponent.appPage = false;
		listener.webComponent.hideLoading();
		listener.webComponent.errorView.show(errorCode, description, failingUrl);
		listener.webComponent.reset();
	}

	/**
	 * Reached from onPageFinished. The page type is worked out from the old appPage before appPage
	 * is overwritten. Example: a base URL page finishing while appPage was false reports app_frame
	 * and then sets appPage true, so the next base URL page reports app_page.
	 */
	static final void handlePageFinished(WebComponent$5 listener, String url, JoinPoint point) {
		String pageType = "other_page";
		if(url != null && url.contains(ConstDef.webBaseUrl)) {
			pageType = listener.webComponent.appPage?"app_page":"app_frame";
		}

		// Null or a URL without the base URL sets appPage false.
		listener.webComponent.appPage = url != null && url.contains(ConstDef.webBaseUrl);

		if(listener.webComponent.handler != null && listener.webComponent.timeoutTask != null) {
			listener.webComponent.handler.removeCallbacks(listener.webComponent.timeoutTask);
		}

		if(listener.webComponent.observer != null && url != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, url);
			cargo.put(282, "1");
			cargo.put(280, pageType);
			// Success reports an empty description under key 281, where the error path puts the
			// error text.
			cargo.put(281, "");
			cargo.put(279, String.valueOf(System.currentTimeMillis() - listener.startTime));
			listener.webComponent.observer.handleMessage(26, cargo, null);
			cargo.release();
		}

		listener.webComponent.hideLoading();
		// History is cleared only after the page finished, so the finished page itself is not
		// removed by this call.
		if(listener.clearHistoryOnFinish) {
			listener.webComponent.webView.clearHistory();
		}

	}

	WebComponent$5(WebComponent component, long startTime, boolean clearHistoryOnFinish) {
		this.webComponent = component;
		this.startTime = startTime;
		this.clearHistoryOnFinish = clearHistoryOnFinish;
	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("WebComponent.java", WebComponent$5.class);
		onPageFinishedJoinPoint_aroundBody1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", "com.galvevio.base.web.WebComponent$5", "java.lang.String", "url", "", "void"), 205);
		onReceivedErrorJoinPoint_aroundBody3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedError", "com.galvevio.base.web.WebComponent$5", "int:java.lang.String:java.lang.String", "errorCode:description:failingUrl", "", "void"), 238);
		onShowErrorPageJoinPoint_aroundBody5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onShowErrorPage", "com.galvevio.base.web.WebComponent$5", "java.lang.String", "url", "", "void"), 269);
	}

	@Override
	public void onPageFinished(String url) {
		try {
			JoinPoint point = Factory.makeJP(onPageFinishedJoinPoint_aroundBody1, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$5$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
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
			aspect.aroundJoinPoint((new WebComponent$5$AjcClosure3(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onShowErrorPage(String url) {
		try {
			JoinPoint point = Factory.makeJP(onShowErrorPageJoinPoint_aroundBody5, this, this, url);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, url, point};
			aspect.aroundJoinPoint((new WebComponent$5$AjcClosure5(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
