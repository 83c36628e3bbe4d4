/*
 * Subscriber for a paper-list result that sends each of its three notifications (next, error,
 * completed) through the SafeAspectJ around-advice instead of running the handler body directly.
 * Each handler builds a JoinPoint from a static part prepared once in the static initializer. It
 * packs the subscriber, any argument and that join point into a closure, and lets the aspect run
 * it. Anything thrown comes back out unchecked. The static invoke methods do the callback work and
 * take the subscriber explicitly as their first argument, because they are static.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPaperListResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$9 extends SszSubscriber<GetPaperListResultBean> {

	/**
	 * Signature descriptors for the three handlers, one per field; the static block fills them
	 * through initJoinPoints, so they are set before any handler can run.
	 */
	private static JoinPoint.StaticPart onCompletedPart;

	private static JoinPoint.StaticPart onErrorPart;

	private static JoinPoint.StaticPart onNextPart;
	final com.galvevio.master.service.net.NetService service;
	/**
	 * May be null; the error path checks for null before calling it.
	 */
	final SszAction0 completedCallback;
	/**
	 * May be null, in which case a delivered bean is simply dropped.
	 */
	final SszAction1 nextCallback;

	NetService$9(com.galvevio.master.service.net.NetService service, SszAction0 action0, SszAction1 action1) {
		super();
		this.service = service;
		this.completedCallback = action0;
		this.nextCallback = action1;
	}

	/**
	 * For each handler, the string arguments give modifiers, method name, declaring type,
	 * parameter types, parameter names, exception types and return type; the declaring-type
	 * strings must match this class's binary name.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("NetService.java", NetService$9.class);
		onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$9", "", "", "", "void"), 1077);
		onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$9", "java.lang.Throwable", "e", "", "void"), 1081);
		onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$9", "com.galvevio.master.service.net.bean.GetPaperListResultBean", "getPaperListResultBean", "", "void"), 1089);
	}

	@Override
	public void onCompleted() {
		try {
			// The subscriber is passed as both the executing object and the target of the join
			// point.
			JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
			NetService$9$AjcClosure1 ajcClosure1 = new NetService$9$AjcClosure1(new Object[]{this, joinPoint});
			// The aspect receives the closure linked to its join point, and the handler's work
			// happens only if the aspect proceeds with it.
			SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure1.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow never returns normally; writing throw here only satisfies the compiler, and
			// checked throwables pass through unwrapped.
			throw rethrow(throwable);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			// The error is attached as the join point's single argument so the aspect can see it.
			JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
			NetService$9$AjcClosure3 ajcClosure3 = new NetService$9$AjcClosure3(new Object[]{this, e, joinPoint});
			SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure3.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Lets the parent subscriber handle the error first, then runs completedCallback when it is
	 * non-null, so a failed request still signals completion to the caller.
	 */
	final static void invokeErrorCallback(final NetService$9 subscriber, final Throwable e, final JoinPoint joinPoint) {
		subscriber.superOnError(e);
		if (subscriber.completedCallback != null)
			subscriber.completedCallback.call();
	}

	@Override
	public void onNext(final GetPaperListResultBean getPaperListResultBean) {
		try {
			// The bean is attached as the join point's single argument, as e is on the error path.
			JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, getPaperListResultBean);
			NetService$9$AjcClosure5 ajcClosure5 = new NetService$9$AjcClosure5(new Object[]{this, getPaperListResultBean, joinPoint});
			SafeAspectJ.aspectOf().aroundJoinPoint(ajcClosure5.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the bean to nextCallback unchanged when one was given; otherwise nothing happens.
	 */
	final static void invokeNextCallback(final NetService$9 subscriber, final GetPaperListResultBean getPaperListResultBean, final JoinPoint joinPoint) {
		if (subscriber.nextCallback != null)
			subscriber.nextCallback.call(getPaperListResultBean);
	}

	final static void invokeCompletedCallback(final NetService$9 subscriber, final JoinPoint joinPoint) {
	}

	static {
		// Runs once when the class is initialized, which the JVM guarantees happens before any
		// instance method executes.
		NetService$9.initJoinPoints();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the same throwable object is thrown with its real
		// type.
		throw (T) thrown;
	}

	/**
	 * A static method cannot call super.onError on some other instance, so this private bridge
	 * gives invokeErrorCallback access to the parent implementation.
	 */
	private void superOnError(Throwable e)
	{
		super.onError(e);
	}

}
