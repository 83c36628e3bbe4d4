/*
 * Adapts an RxJava subscriber of StudentBean lists to one SszAction1 callback, sending each
 * callback through the SafeAspectJ around advice. Each public callback builds an AspectJ join
 * point from a static part made once in the static initializer. It packs itself, its argument and
 * that join point into a state array and hands SafeAspectJ a closure over the array. The static
 * notify methods take the subscriber, argument and join point in the same order as the array.
 * onNext forwards the list to the action, onError forwards null, and onCompleted does nothing.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.manager.bean.StudentBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class ScanPaperManager$3 extends Subscriber<List<StudentBean>> {
	/**
	 * Join-point descriptors for the three callbacks, filled by the static initializer before any
	 * instance exists.
	 */
	private static JoinPoint.StaticPart onCompletedJp = null;
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final ScanPaperManager manager;
	/**
	 * Receives every outcome; when it is null, notifyNext and notifyError drop the notification.
	 */
	final SszAction1 action;

	static {
		initStaticParts();
	}

	ScanPaperManager$3(ScanPaperManager manager, SszAction1 action) {
		this.manager = manager;
		this.action = action;
	}

	private static void initStaticParts() {
		Factory factory = new Factory("ScanPaperManager.java", ScanPaperManager$3.class);
		onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.ScanPaperManager$3", "", "", "", "void"), 751);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.ScanPaperManager$3", "java.lang.Throwable", "e", "", "void"), 755);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.ScanPaperManager$3", "java.util.List", "studentBeanList", "", "void"), 762);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint point = Factory.makeJP(onCompletedJp, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, point};
			// The state order {this, point} is what the closure unpacks; onError and onNext put
			// their argument between the subscriber and the join point.
			aspect.aroundJoinPoint(new ScanPaperManager$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable t) {
			// Any throwable from the advice or the body, checked or not, leaves this method
			// unchanged.
			throw rethrow(t);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint point = Factory.makeJP(onErrorJp, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, e, point};
			aspect.aroundJoinPoint(new ScanPaperManager$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Body of onError, run through the SafeAspectJ around advice
	static final void notifyError(ScanPaperManager$3 subscriber, Throwable e, JoinPoint point) {
		SszAction1 action = subscriber.action;
		if (action != null) {
			// An error reaches the action as a null list and the Throwable itself is not passed
			// on, so the action must treat null as failure before iterating.
			action.call(null);
		}
	}

	@Override
	public void onNext(List<StudentBean> studentBeanList) {
		try {
			JoinPoint point = Factory.makeJP(onNextJp, this, this, studentBeanList);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = {this, studentBeanList, point};
			aspect.aroundJoinPoint(new ScanPaperManager$3$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// Body of onNext, run through the SafeAspectJ around advice
	static final void notifyNext(ScanPaperManager$3 subscriber, List studentBeanList, JoinPoint point) {
		SszAction1 action = subscriber.action;
		if (action != null) {
			// The list is passed on exactly as received, including when it is empty or null.
			action.call(studentBeanList);
		}
	}

	// Body of onCompleted, run through the SafeAspectJ around advice
	static final void notifyCompleted(ScanPaperManager$3 subscriber, JoinPoint point) {}

	// Throws the given throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes this cast unchecked, so the original throwable propagates; the
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
