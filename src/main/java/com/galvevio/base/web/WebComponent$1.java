/*
 * Task that WebComponent keeps as timeoutTask. Its run hands the work to SafeAspectJ's around
 * advice. When the advice proceeds, WebComponent$1$AjcClosure1 calls reportEmptyPage. That method
 * sends message 20 with the component's currentUrl under key 21 to the observer, then records a
 * statistics event when that URL is non-empty.
 */
package com.galvevio.base.web;

import android.text.TextUtils;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.SszStatisticsManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WebComponent$1 implements Runnable {
	final WebComponent webComponent;
	private static JoinPoint.StaticPart runJoinPoint_aroundBody1 = null;

	/**
	 * With no observer this does nothing, so no statistics event is recorded either. A null or
	 * empty currentUrl is still sent to the observer but skipped for statistics, because
	 * TextUtils.isEmpty is true for both.
	 */
	static final void reportEmptyPage(WebComponent$1 task, JoinPoint point) {
		if(task.webComponent.observer != null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(21, task.webComponent.currentUrl);
			task.webComponent.observer.handleMessage(20, cargo, null);
			cargo.release();
			if(!TextUtils.isEmpty(task.webComponent.currentUrl)) {
				SszStatisticsManager.getsInstance().webViewEmpty(task.webComponent.currentUrl);
			}
		}

	}

	WebComponent$1(WebComponent component) {
		this.webComponent = component;
	}

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("WebComponent.java", WebComponent$1.class);
		// Static description of run that each call to run wraps into a fresh join point.
		runJoinPoint_aroundBody1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.galvevio.base.web.WebComponent$1", "", "", "", "void"), 54);
	}

	@Override
	public void run() {
		try {
			JoinPoint point = Factory.makeJP(runJoinPoint_aroundBody1, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, point};
			// The state order {this, point} must match the indexes the closure casts, or the cast
			// in its run fails.
			aspect.aroundJoinPoint((new WebComponent$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
