/*
 * Receives the outcome of the mock-exam join request and reports it to the owning
 * StateJoinMockExam. Each public callback builds a join point from a static part prepared once at
 * class load. It packs itself and its argument into an AroundClosure and hands that to the
 * SafeAspectJ aspect, which runs the matching static body method. A successful result marks the
 * state joined and navigates back. A failed result or an error shows a toast.
 */
package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Subscriber for the join request; each callback body runs through the SafeAspectJ around-advice.
class StateJoinMockExam$1 extends SszSubscriber<ResultBean> {
	private static JoinPoint.StaticPart onCompletedPoint26 = null;
	private static JoinPoint.StaticPart onErrorPoint32 = null;
	private static JoinPoint.StaticPart onNextPoint32 = null;
	final StateJoinMockExam stateJoinMockExam;

	static {
		initJoinPoints();
	}

	StateJoinMockExam$1(StateJoinMockExam state) {
		super();
		stateJoinMockExam = state;
	}

	/**
	 * Builds the three static join-point descriptions once at class load. Every callback passes
	 * one of them to Factory.makeJP, so the static block must finish before any callback runs.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("StateJoinMockExam.java", StateJoinMockExam$1.class);
		onCompletedPoint26 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted",
				"com.galvevio.master.module.main.state.mockexam.StateJoinMockExam$1", "", "", "", "void"), 83);
		onErrorPoint32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError",
				"com.galvevio.master.module.main.state.mockexam.StateJoinMockExam$1", "java.lang.Throwable", "e", "",
				"void"), 87);
		onNextPoint32 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.mockexam.StateJoinMockExam$1",
				"com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 96);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint point = Factory.makeJP(onCompletedPoint26, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, point};
			// The array order must match what StateJoinMockExam$1$AjcClosure1.run reads: the
			// subscriber at index 0 and the join point at index 1.
			aspect.aroundJoinPoint(new StateJoinMockExam$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow always throws, so a checked Throwable from the advice passes through a
			// method that declares none. Its return value exists only so the throw statement
			// compiles.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(Throwable paramThrowable) {
		try {
			JoinPoint point = Factory.makeJP(onErrorPoint32, this, this, paramThrowable);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// Index order here (subscriber, error, join point) is the order
			// StateJoinMockExam$1$AjcClosure3.run casts them back in.
			Object[] args = {this, paramThrowable, point};
			aspect.aroundJoinPoint(new StateJoinMockExam$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Error body: the base subscriber handles the error first. The stack trace prints only when
	 * ConfigUtil.debugMode is set, and the network-failure toast is always shown.
	 */
	static final void onJoinFailed(StateJoinMockExam$1 subscriber, Throwable e, JoinPoint point) {
		subscriber.superOnError(e);
		if (ConfigUtil.debugMode) {
			e.printStackTrace();
		}
		subscriber.stateJoinMockExam.showToast("报名失败，请检查网络后重试！");
	}

	@Override
	public void onNext(ResultBean paramResultBean) {
		try {
			JoinPoint point = Factory.makeJP(onNextPoint32, this, this, paramResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, paramResultBean, point};
			aspect.aroundJoinPoint(new StateJoinMockExam$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Result body: when isOk is true it sets joined, which StateJoinMockExam.pop later reads to
	 * flag the detail and list states for a reload, and then goes back. Otherwise the server
	 * message from getMsg is shown as a toast.
	 */
	static final void onJoinResult(StateJoinMockExam$1 subscriber, ResultBean resultBean, JoinPoint point) {
		if (resultBean.isOk()) {
			subscriber.stateJoinMockExam.showToast("报名成功");
			subscriber.stateJoinMockExam.joined = true;
			subscriber.stateJoinMockExam.goBack(false);
			subscriber.stateJoinMockExam.isActive();
		} else {
			subscriber.stateJoinMockExam.showToast(resultBean.getMsg());
		}
	}

	static final void onJoinCompleted(StateJoinMockExam$1 subscriber, JoinPoint point) {}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Exposes super.onError to the static error body, which has no super of its own to call.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}
}
