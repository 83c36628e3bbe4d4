/*
 * Subscriber that loads the answer data for a StateSolutionProcessMark and drives its loading
 * indicator and messages. Each public callback builds a JoinPoint from a static descriptor and
 * hands a matching closure to SafeAspectJ.aroundJoinPoint; the closure then calls one of the
 * static handlers, which hold the actual logic. onStart shows loading, onError and onCompleted
 * hide it, and onNext forwards the received questions, with the timestamp and key given at
 * construction, back to the mark. The static initializer fills the descriptors when the class
 * loads, so they are set before any callback runs.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$8 extends SszSubscriber<AnswerCorrectBean> {

	// Join point descriptors for the SafeAspectJ around advice, filled in by initJoinPoints.
	private static JoinPoint.StaticPart onStartPoint4 = null;
	private static JoinPoint.StaticPart onCompletedPoint24 = null;
	private static JoinPoint.StaticPart onErrorPoint30 = null;
	private static JoinPoint.StaticPart onNextPoint30 = null;

	/**
	 * Owning state object whose loading, message and question methods the handlers call.
	 */
	final StateSolutionProcessMark mark;
	/**
	 * Passed unchanged to access$10600 together with the questions.
	 */
	final long timestamp;
	final String key;

	StateSolutionProcessMark$8(StateSolutionProcessMark mark, long timestamp, String key) {
		this.mark = mark;
		this.timestamp = timestamp;
		this.key = key;
	}

	@Override
	public void onStart() {
		try {
			// Pairs the descriptor from initJoinPoints with this instance as both the executing
			// object and the target.
			JoinPoint joinPoint = Factory.makeJP(onStartPoint4, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			// The advice decides how the closure runs; when it proceeds, the closure calls
			// showLoadingOnStart.
			aspect.aroundJoinPoint(new StateSolutionProcessMark$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow never returns; the throw only satisfies Java's flow rules, so a checked
			// Throwable from the advice escapes although onStart declares none.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedPoint24, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new StateSolutionProcessMark$8$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			// The error is recorded as the join point's argument so the advice can see it, and it
			// is also put in the closure state for handleErrorAndFinish.
			JoinPoint joinPoint = Factory.makeJP(onErrorPoint30, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, joinPoint};
			aspect.aroundJoinPoint(new StateSolutionProcessMark$8$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onNext(final AnswerCorrectBean resultBean) {
		try {
			// The bean is cast to Object so it is stored as the single join point argument.
			JoinPoint joinPoint = Factory.makeJP(onNextPoint30, this, this, (Object)resultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, resultBean, joinPoint};
			aspect.aroundJoinPoint(new StateSolutionProcessMark$8$AjcClosure7(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Base onError runs first and hideLoading second; if the base call throws, the loading
	 * indicator stays visible.
	 */
	static final void handleErrorAndFinish(final StateSolutionProcessMark$8 subscriber, Throwable e, final JoinPoint ajc$thisJoinPoint) {
		subscriber.superOnError(e);
		subscriber.mark.hideLoading();
	}

	/**
	 * The bean must not be null, since isOk is called on it directly. A bean that is ok but has no
	 * data returns without any message or UI change.
	 */
	static final void handleCorrectAnswers(StateSolutionProcessMark$8 subscriber, AnswerCorrectBean resultBean, JoinPoint ajc$thisJoinPoint) throws Throwable {
		if (resultBean.isOk()) {
			if (resultBean.getData() == null) {
				return;
			}
			List<AnswerCorrectBean.DataBean.QuestionsBean> allAvailableQuestions = resultBean.getData().getAllAvailableQuestions();
			List<AnswerCorrectBean.DataBean.QuestionsBean> paperQuestions = allAvailableQuestions;
			// When needFilterQuestions is false the full list is forwarded; when it is true, the
			// list returned by access$10700 replaces it.
			if (subscriber.mark.needFilterQuestions) {
				paperQuestions = StateSolutionProcessMark.access$10700(subscriber.mark, allAvailableQuestions);
			}
			StateSolutionProcessMark.access$10600(subscriber.mark, paperQuestions, subscriber.timestamp, subscriber.key);
		} else {
			// A failed bean shows text chosen by TextUtil.getText from the bean's message and a
			// fixed fallback string.
			subscriber.mark.showMessage(TextUtil.getText(resultBean.getMsg(), "获取解答过程数据失败"));
		}
	}

	/**
	 * The base onStart runs before the loading indicator is shown.
	 */
	static final void showLoadingOnStart(StateSolutionProcessMark$8 subscriber, JoinPoint ajc$thisJoinPoint) {
		subscriber.superOnStart();
		subscriber.mark.showLoading("加载数据...");
	}

	/**
	 * Only hides the loading indicator; the base onCompleted is never called.
	 */
	static final void finishAfterCompleted(StateSolutionProcessMark$8 subscriber, JoinPoint ajc$thisJoinPoint) {
		subscriber.mark.hideLoading();
	}

	// Throws any Throwable from the advice without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Static handlers cannot use super, so these instance bridges give them the base-class
	 * behaviour.
	 */
	private void superOnStart() {
		super.onStart();
	}

	private void superOnError(Throwable e) {
		super.onError(e);
	}

	static {
		// Runs once when the class loads, before any instance callback can build a join point.
		StateSolutionProcessMark$8.initJoinPoints();
	}

	static void initJoinPoints() {
		// Each descriptor records kind "method-execution", the method name, declaring type,
		// parameter type and name, and a void return type.
		Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$8.class);
		onStartPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateSolutionProcessMark$8", "", "", "", "void"), 647);
		onCompletedPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$8", "", "", "", "void"), 653);
		onErrorPoint30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$8", "java.lang.Throwable", "e", "", "void"), 658);
		onNextPoint30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$8", "com.galvevio.master.service.net.bean.AnswerCorrectBean", "resultBean", "", "void"), 664);
	}
}
