/*
 * Handles the server's reply to deleting the one message that StateMessageCenter holds as
 * selectedMessage. Each public callback builds an AspectJ join point and passes a closure to
 * SafeAspectJ's around advice, which runs the matching static body. On success the body shows a
 * "Deleted" toast and sends command 586 to the center's proxy, carrying the selected message under
 * key 152 and false under key 252. A null or failed reply, or an error, shows the toast "Delete
 * failed, please check the network and retry".
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteMessageSubscriber extends SszSubscriber<ResultBean> {
	/**
	 * Built once by the static initializer and read through Factory.makeJP on every callback.
	 */
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;
	/**
	 * Owning state; supplies showToast, proxy and the selectedMessage that the success body sends
	 * on.
	 */
	final StateMessageCenter center;

	static {
		initJoinPoints();
	}

	DeleteMessageSubscriber(StateMessageCenter stateMessageCenter) {
		super();
		center = stateMessageCenter;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateMessageCenter.java", DeleteMessageSubscriber.class);
		onErrorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMessageCenter$2",
						"java.lang.Throwable", "e", "", "void"), 93);
		onNextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMessageCenter$2",
						"com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 99);
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Slot order must match the casts in DeleteMessageSubscriberAjcClosure1.run:
			// subscriber, throwable, join point.
			Object[] args = {this, e, point};
			aspect.aroundJoinPoint(new DeleteMessageSubscriberAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Passes any Throwable from the advice out unchanged, checked ones included.
			throw rethrow(thrown);
		}
	}

	static final void onErrorBody(DeleteMessageSubscriber subscriber, Throwable e, JoinPoint point) {
		// The superclass error handling runs first, then the failure toast.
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
			aspect.aroundJoinPoint(new DeleteMessageSubscriberAjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onNextBody(DeleteMessageSubscriber subscriber, ResultBean resultBean, JoinPoint point) {
		// A null reply and a reply whose isOk is false are both treated as failure.
		if (resultBean != null && resultBean.isOk()) {
			subscriber.center.showToast("已删除");
			Cargo cargo = Cargo.obtain();
			// selectedMessage is read when the reply arrives, not when the request was sent, so a
			// later selection would be the one sent on.
			cargo.put(152, subscriber.center.selectedMessage);
			cargo.put(252, false);
			subscriber.center.proxy.receiveCommand(586, cargo, null);
			// Released after receiveCommand returns, so the receiver must not keep the cargo.
			cargo.release();
		} else {
			subscriber.center.showToast("删除失败，请检查网络后重试");
		}
	}

	/**
	 * The unchecked cast to T with a generic throws clause lets checked Throwables escape without
	 * being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Gives the static error body access to SszSubscriber.onError.
	 */
	private void callSuperOnError(Throwable e) {
		super.onError(e);
	}
}
