/*
 * Subscribes to the reconnect chain built in connectNetworkInternal and reports failures to
 * SszWifiManager. Each callback wraps its call in a join point and hands a closure to the
 * SafeAspectJ around advice, and the closure's run calls the matching static body. A false value
 * or an error calls notifyConnectNetworkFailed, and an error is also printed. Completion does
 * nothing; success comes from the broadcast receiver after a delay.
 */
package com.galvevio.master.manager.wifi;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszWifiManager$6 extends SszSubscriber<Boolean> {

	/**
	 * Static descriptions of the three callbacks, filled once by initJoinPoints from the static
	 * block before any callback can read them.
	 */
	private static JoinPoint.StaticPart onCompletedJoinPoint = null;
	private static JoinPoint.StaticPart onErrorJoinPoint = null;
	private static JoinPoint.StaticPart onNextJoinPoint = null;
	/**
	 * The manager whose network failure callback is run.
	 */
	final SszWifiManager manager;

	static {
		 initJoinPoints();
	 }
	SszWifiManager$6(SszWifiManager manager) {
		this.manager = manager;
	}
	private static  void initJoinPoints() {
		Factory factory = new Factory("SszWifiManager.java", SszWifiManager$6.class);
		onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.wifi.SszWifiManager$6", "", "", "", "void"), 434);
		onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.wifi.SszWifiManager$6", "java.lang.Throwable", "e", "", "void"), 438);
		onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.wifi.SszWifiManager$6", "java.lang.Boolean", "aBoolean", "", "void"), 445);
	}

	@Override
	public void onCompleted() {
		try {
			// The state array order, this then the join point, must match what
			// SszWifiManager$6$AjcClosure1 reads back.
			JoinPoint parentJoinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,e,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$6$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onNext(Boolean aBoolean) {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onNextJoinPoint, this, this, aBoolean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,aBoolean,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$6$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }
	static final void handleErrorBody(SszWifiManager$6 subscriber, Throwable e, JoinPoint thisJoinPoint) throws Throwable  {
		// Runs SszSubscriber's own error handling first, through superOnError, because a static
		// method cannot call super.
		subscriber.superOnError(e);
		e.printStackTrace();
		subscriber.manager.notifyConnectNetworkFailed();
	}

	static final void handleNextBody(SszWifiManager$6 subscriber, Boolean aBoolean, JoinPoint thisJoinPoint) throws Throwable  {
		boolean result = aBoolean.booleanValue();
		// True means the reconnect request was accepted; whether the connection actually comes up
		// is reported by the broadcast receiver.
		if(!result) {
			subscriber.manager.notifyConnectNetworkFailed();
		}
	}

	static final void handleCompletedBody(SszWifiManager$6 subscriber, JoinPoint thisJoinPoint)  {
	}

	/**
	 * Rethrows the caught Throwable unchanged, checked ones included, through an unchecked cast;
	 * the return type exists so callers can write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void superOnError(Throwable e) {
		super.onError(e);
	}

}
