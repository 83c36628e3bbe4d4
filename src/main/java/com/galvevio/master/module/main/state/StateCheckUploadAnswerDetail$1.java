/*
 * Receives the correcting-answers response that
 * StateCheckUploadAnswerDetail.requestCorrectingAnswers asks for. Each callback builds a JoinPoint
 * from a static part made once at class load and packs the receiver and arguments into an array.
 * It then passes a closure to SafeAspectJ's around advice, and the closure calls the matching
 * static handle method, which holds the real body. handleResult and handleError both end in the
 * owning state's display update, passing null when the response failed. Any Throwable that escapes
 * the advice is rethrown unchanged.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateCheckUploadAnswerDetail$1 extends SszSubscriber<AnswerCorrectBean> {
	private static JoinPoint.StaticPart completedJoinPoint = null;
	private static JoinPoint.StaticPart errorJoinPoint = null;
	private static JoinPoint.StaticPart nextJoinPoint = null;
	/**
	 * Owning state, whose error handling and display update the handlers drive.
	 */
	final StateCheckUploadAnswerDetail stateCheckUploadAnswerDetail;

	static {
		// The static parts must exist before any callback calls Factory.makeJP, so they are built
		// when the class loads.
		initJoinPoints();
	}

	StateCheckUploadAnswerDetail$1(StateCheckUploadAnswerDetail detail) {
		super();
		stateCheckUploadAnswerDetail = detail;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateCheckUploadAnswerDetail.java", StateCheckUploadAnswerDetail$1.class);
		// Each static part records one callback's method-execution signature: its name, declaring
		// type, parameter type and name, and return type.
		completedJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted",
				"com.galvevio.master.module.main.state.StateCheckUploadAnswerDetail$1", "", "", "", "void"), 102);
		errorJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError",
				"com.galvevio.master.module.main.state.StateCheckUploadAnswerDetail$1", "java.lang.Throwable", "e", "",
				"void"), 106);
		nextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext",
				"com.galvevio.master.module.main.state.StateCheckUploadAnswerDetail$1",
				"com.galvevio.master.service.net.bean.AnswerCorrectBean", "resultBean", "", "void"), 113);
	}

	@Override
	public void onCompleted() {
		// Any throwable from the advice, checked or not, is rethrown unchanged through rethrow,
		// because Subscriber callbacks declare no exceptions.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(completedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, thisJoinPoint};
			// Array order {this, join point} is what
			// StateCheckUploadAnswerDetail$1$AjcClosure1.run reads back.
			aspect.aroundJoinPoint(new StateCheckUploadAnswerDetail$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(final Throwable e) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, thisJoinPoint};
			aspect.aroundJoinPoint(new StateCheckUploadAnswerDetail$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Runs the superclass onError first, then reports the network error with flag false, then
	 * passes null to the display update. applyAnswerData ignores null data, so nothing is sent to
	 * the view.
	 */
	static final void handleError(StateCheckUploadAnswerDetail$1 subscriber, Throwable e, JoinPoint point) throws Throwable {
		subscriber.superOnError(e);
		subscriber.stateCheckUploadAnswerDetail.handleNetworkError(e, false);
		StateCheckUploadAnswerDetail.callUpdateAnswerSituationDisplay(subscriber.stateCheckUploadAnswerDetail, null);
	}

	@Override
	public void onNext(final AnswerCorrectBean resultBean) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(nextJoinPoint, this, this, resultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, resultBean, thisJoinPoint};
			aspect.aroundJoinPoint(new StateCheckUploadAnswerDetail$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void handleResult(StateCheckUploadAnswerDetail$1 subscriber, AnswerCorrectBean resultBean, JoinPoint point) throws Throwable {
		// A missing response or one whose isOk() is false becomes null. For example, a failed
		// response reaches applyAnswerData as null and changes nothing.
		AnswerCorrectBean.DataBean dataBean = resultBean != null && resultBean.isOk() ? resultBean.getData() : null;
		StateCheckUploadAnswerDetail.callUpdateAnswerSituationDisplay(subscriber.stateCheckUploadAnswerDetail, dataBean);
	}

	/**
	 * Completion needs no action; results arrive through onNext.
	 */
	static final void handleCompleted(StateCheckUploadAnswerDetail$1 subscriber, JoinPoint point) {
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased, so the throwable leaves as it is. The
		// RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	/**
	 * A static handler cannot call super.onError, so this instance method exposes
	 * SszSubscriber.onError to handleError.
	 */
	private void superOnError(Throwable throwable) {
		super.onError(throwable);
	}
}
