/*
 * Subscribes to the scanner-connect chain built in connectScannerInternal and reports failures
 * back to SszWifiManager. Each callback wraps its call in a join point and hands a closure to the
 * SafeAspectJ around advice, and the closure's run calls the matching static body. A false value
 * or an error reports scanner failure with pwdError false, and completion does nothing. Success
 * arrives separately, through the broadcast receiver, when the device joins a DIRECT- network.
 */
package com.galvevio.master.manager.wifi;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SszWifiManager$4 extends SszSubscriber<Boolean> {

	/**
	 * Static descriptions of the three callbacks, filled once by initJoinPoints from the static
	 * block before any callback can read them.
	 */
	private static JoinPoint.StaticPart onCompletedJoinPoint = null;
	private static JoinPoint.StaticPart onErrorJoinPoint = null;
	private static JoinPoint.StaticPart onNextJoinPoint = null;
	/**
	 * The manager that failures are reported to.
	 */
	final SszWifiManager manager;

	static {
		 initJoinPoints();
	 }
	SszWifiManager$4(SszWifiManager manager) {
		this.manager = manager;
	}
	private static  void initJoinPoints() {
		Factory factory = new Factory("SszWifiManager.java", SszWifiManager$4.class);
		onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.wifi.SszWifiManager$4", "", "", "", "void"), 353);
		onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.wifi.SszWifiManager$4", "java.lang.Throwable", "e", "", "void"), 357);
		onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.wifi.SszWifiManager$4", "java.lang.Boolean", "aBoolean", "", "void"), 363);
	}

	@Override
	public void onCompleted() {
		try {
			// The state array order, this then the join point, must match what
			// SszWifiManager$4$AjcClosure1 reads back.
			JoinPoint parentJoinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,e,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$4$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onNext(Boolean aBoolean) {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onNextJoinPoint, this, this, aBoolean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,aBoolean,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$4$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }
	static final void handleErrorBody(SszWifiManager$4 subscriber, Throwable e, JoinPoint thisJoinPoint) throws Throwable  {
		// Runs SszSubscriber's own error handling first, through superOnError, because a static
		// method cannot call super.
		subscriber.superOnError(e);
		SszWifiManager.notifyConnectScannerFailedStatic(subscriber.manager, false);
	}

	static final void handleNextBody(SszWifiManager$4 subscriber, Boolean aBoolean, JoinPoint thisJoinPoint) throws Throwable  {
		boolean result = aBoolean.booleanValue();
		// True only means the join was started, so nothing is reported here; the broadcast
		// receiver reports the actual connection.
		if(!result) {
			SszWifiManager.notifyConnectScannerFailedStatic(subscriber.manager, false);
		}
	}

	static final void handleCompletedBody(SszWifiManager$4 subscriber, JoinPoint thisJoinPoint)  {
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
