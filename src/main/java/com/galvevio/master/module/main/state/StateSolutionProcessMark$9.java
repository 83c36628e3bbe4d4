/*
 * Subscriber that handles a plain ResultBean for a StateSolutionProcessMark. onCompleted, onError
 * and onNext each wrap their work in a SafeAspectJ around advice through a closure that calls a
 * static handler; onStart is not overridden, so the base version runs unwrapped. A successful
 * result sends command 552 to the mark's proxy, a failed one shows the bean's message, a null one
 * is ignored, and unlike the $8 subscriber this one never touches a loading indicator.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$9 extends SszSubscriber<ResultBean> {

	// Join point descriptors for the SafeAspectJ around advice, filled in by initJoinPoints.
	private static JoinPoint.StaticPart onCompletedPoint25 = null;
	private static JoinPoint.StaticPart onErrorPoint31 = null;
	private static JoinPoint.StaticPart onNextPoint31 = null;

	/**
	 * Owning state object; its proxy receives the success command and its showMessage reports
	 * failures.
	 */
	final StateSolutionProcessMark mark;

	StateSolutionProcessMark$9(StateSolutionProcessMark mark) {
		this.mark = mark;
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedPoint25, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			// When the advice proceeds, the closure calls onCompletedHook.
			aspect.aroundJoinPoint(new StateSolutionProcessMark$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			// The error is the join point's argument and is also placed in the closure state for
			// handleErrorOnly.
			JoinPoint joinPoint = Factory.makeJP(onErrorPoint31, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, joinPoint};
			aspect.aroundJoinPoint(new StateSolutionProcessMark$9$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onNext(final ResultBean resultBean) {
		try {
			// The bean is stored as the join point's single argument.
			JoinPoint joinPoint = Factory.makeJP(onNextPoint31, this, this, (Object)resultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, resultBean, joinPoint};
			aspect.aroundJoinPoint(new StateSolutionProcessMark$9$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Empty, so completion has no effect here; the base onCompleted is not called.
	 */
	static final void onCompletedHook(StateSolutionProcessMark$9 subscriber, JoinPoint ajc$thisJoinPoint) {
	}

	static final void handleErrorOnly(StateSolutionProcessMark$9 subscriber, Throwable e, JoinPoint ajc$thisJoinPoint) {
		// Only the base error handling runs; no message or UI change is made here.
		subscriber.superOnError(e);
	}

	static final void handleResultBean(StateSolutionProcessMark$9 subscriber, ResultBean resultBean, JoinPoint ajc$thisJoinPoint) {
		// A null bean is ignored without any message or command.
		if (resultBean != null) {
			if (resultBean.isOk()) {
				// Success sends command code 552 with both remaining arguments null.
				subscriber.mark.proxy.receiveCommand(552, null, null);
			} else {
				subscriber.mark.showMessage(resultBean.getMsg());
			}
		}
	}

	// Throws any Throwable from the advice without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Bridge that lets the static handleErrorOnly reach the base onError, since a static method
	 * cannot use super.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}

	static {
		// Fills the descriptors once at class load, before any callback builds a join point from
		// them.
		StateSolutionProcessMark$9.initJoinPoints();
	}

	static void initJoinPoints() {
		// Each descriptor records the method name, declaring type, parameter type and name, and a
		// void return type.
		Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$9.class);
		onCompletedPoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$9", "", "", "", "void"), 781);
		onErrorPoint31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$9", "java.lang.Throwable", "e", "", "void"), 785);
		onNextPoint31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$9", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 790);
	}
}
