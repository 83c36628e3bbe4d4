/*
 * Subscribes to the two-second timer started by scheduleNetworkCallback and runs the manager's
 * network success action when the timer fires. Like the other subscribers here, each callback
 * builds a join point and passes a closure to the SafeAspectJ around advice, whose run calls the
 * static body. An error only calls the parent handler and prints the trace; completion does
 * nothing.
 */
package com.galvevio.master.manager.wifi;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Raw SszSubscriber because the timer's emitted value is ignored, so onNext takes Object.
 */
class SszWifiManager$8 extends SszSubscriber {

	/**
	 * Static descriptions of the three callbacks, set by initJoinPoints from the static block
	 * before any callback reads them.
	 */
	private static JoinPoint.StaticPart onCompletedJoinPoint = null;
	private static JoinPoint.StaticPart onErrorJoinPoint = null;
	private static JoinPoint.StaticPart onNextJoinPoint = null;
	final SszWifiManager manager;

	static {
		 initJoinPoints();
	 }
	SszWifiManager$8(SszWifiManager manager) {
		this.manager = manager;
	}
	private static  void initJoinPoints() {
		Factory factory = new Factory("SszWifiManager.java", SszWifiManager$8.class);
		onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.wifi.SszWifiManager$8", "", "", "", "void"), 462);
		onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.wifi.SszWifiManager$8", "java.lang.Throwable", "e", "", "void"), 466);
		onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.wifi.SszWifiManager$8", "java.lang.Object", "o", "", "void"), 472);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint parentJoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,e,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$8$AjcClosure3(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }

	@Override
	public void onNext(Object o) {
		try {
			// The state array order, this, o, then the join point, matches what
			// SszWifiManager$8$AjcClosure5 reads.
			JoinPoint parentJoinPoint = Factory.makeJP(onNextJoinPoint, this, this, o);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] state = new Object[] {this,o,parentJoinPoint};
			aspect.aroundJoinPoint(new SszWifiManager$8$AjcClosure5(state).linkClosureAndJoinPoint(69648));
		}  catch (Throwable throwable) { throw rethrow(throwable); } }
	static final void handleErrorBody(SszWifiManager$8 subscriber, Throwable e, JoinPoint thisJoinPoint)  {
		subscriber.superOnError(e);
		e.printStackTrace();
	}

	/**
	 * Reads networkSuccessAction when the timer fires, so a clearConnectNetworkListener call
	 * during the delay means nothing runs; the emitted value o is unused.
	 */
	static final void invokeNetworkSuccessAction(SszWifiManager$8 subscriber, Object o, JoinPoint thisJoinPoint)  {
		if(subscriber.manager.networkSuccessAction != null) {
			subscriber.manager.networkSuccessAction.call();
		}

	}

	static final void handleCompletedBody(SszWifiManager$8 subscriber, JoinPoint thisJoinPoint)  {
	}

	/**
	 * Rethrows the Throwable unchanged through an unchecked cast; the return type only lets
	 * callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void superOnError(Throwable e) {
		super.onError(e);
	}

}
