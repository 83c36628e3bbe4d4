/*
 * Handles swipe-to-refresh for the content view. onRefresh wraps the call in a SafeAspectJ join
 * point, and the closure's notifyRefresh sends message 104 with no cargo to the outer view's
 * observer. Any throwable the advice raises is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.summerreport;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SummerJobReportScreenContentView$2 implements SwipeRefreshLayout.OnRefreshListener {
	private static JoinPoint.StaticPart refreshPart = null;
	/**
	 * Set by the constructor from initListener; gives access to the observer.
	 */
	final SummerJobReportScreenContentView outer;

	static {
		initStaticParts();
	}
	
	SummerJobReportScreenContentView$2(SummerJobReportScreenContentView outer) {
		this.outer = outer;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("SummerJobReportScreenContentView.java", SummerJobReportScreenContentView$2.class);
		refreshPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onRefresh",
						"com.galvevio.master.module.main.screen.summerreport.SummerJobReportScreenContentView$2",
						"", "", "", "void"), 138);
	}
	
	@Override
	public void onRefresh() {
		try {
			JoinPoint joinPoint = Factory.makeJP(refreshPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = new Object[]{this, joinPoint};
			aspect.aroundJoinPoint(new SummerJobReportScreenContentView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	static final void notifyRefresh(SummerJobReportScreenContentView$2 refreshListener, JoinPoint joinPoint) {
		// Only asks for new data; the spinner keeps showing until updateData calls
		// setRefreshing(false).
		refreshListener.outer.observer.handleMessage(104, null, null);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
