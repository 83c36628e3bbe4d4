/*
 * Handles the server's reply to a request that clears every message, on behalf of
 * StateMessageCenter. Each public callback builds an AspectJ join point and passes a closure to
 * SafeAspectJ's around advice, which in turn runs the matching static body method. On success the
 * body shows a "Cleared" toast and sends command 586 to the center's proxy with true under key
 * 252. A null or failed reply, or an error, shows the toast "Delete failed, please check the
 * network and retry" instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteAllSubscriber extends SszSubscriber<ResultBean> {
	/**
	 * Set once by the static initializer and read by every callback through Factory.makeJP, so
	 * they must be built before any callback runs.
	 */
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;
	/**
	 * Owning state; the bodies use its showToast and its proxy.
	 */
	final StateMessageCenter center;

	static {
		initJoinPoints();
	}

	DeleteAllSubscriber(StateMessageCenter stateMessageCenter) {
		super();
		center = stateMessageCenter;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateMessageCenter.java", DeleteAllSubscriber.class);
		onErrorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMessageCenter$1",
						"java.lang.Throwable", "e", "", "void"), 62);
		onNextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMessageCenter$1",
						"com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 68);
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Slot order must match the casts in the closure's run: subscriber at 0, throwable at
			// 1, join point at 2.
			Object[] args = {this, e, point};
			aspect.aroundJoinPoint(new DeleteAllSubscriberAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked or not, leaves onError unchanged and without
			// being wrapped.
			throw rethrow(thrown);
		}
	}

	static final void onErrorBody(DeleteAllSubscriber subscriber, Throwable e, JoinPoint point) {
		// The superclass error handling runs before the failure toast is shown.
		subscriber.callSuperOnError(e);
		subscriber.center.showToast("删除失败，请检查网络后重试");
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onNext(ResultBean resultBean) {
		try {
			JoinPoint point = Factory.makeJP(onNextPart, this, this, resultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, resultBean, point};
			aspect.aroundJoinPoint(new DeleteAllSubscriberAjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onNextBody(DeleteAllSubscriber subscriber, ResultBean resultBean, JoinPoint point) {
		// A null reply and a reply whose isOk is false both take the failure branch.
		if (resultBean != null && resultBean.isOk()) {
			subscriber.center.showToast("已清空");
			// The cargo is released right after receiveCommand returns, so the receiver must not
			// keep a reference to it.
			Cargo cargo = Cargo.obtain();
			cargo.put(252, true);
			subscriber.center.proxy.receiveCommand(586, cargo, null);
			cargo.release();
		} else {
			subscriber.center.showToast("删除失败，请检查网络后重试");
		}
	}

	/**
	 * The unchecked cast to T together with the generic throws clause lets a checked Throwable
	 * pass through a method that declares none; the call site writes "throw" only so that the
	 * compiler sees the branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Lets the static body reach SszSubscriber.onError, which a static method cannot call through
	 * super.
	 */
	private void callSuperOnError(Throwable e) {
		super.onError(e);
	}
}
