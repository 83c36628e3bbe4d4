/*
 * Subscriber that receives the server reply to an error report and tells the user the outcome
 * through a toast, routing each callback through SafeAspectJ's around advice. onNext, onError and
 * onCompleted each wrap this object, their argument and a join point into a closure whose run
 * calls a static body here. A reply with isOk true shows the success text and any other reply
 * shows the failure text. A failed request first runs the base error handling and then shows a
 * separate error text.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookScannerScanResultCheck$2 extends SszSubscriber<ResultBean> {

	/**
	 * Join point static parts, assigned by initStaticParts from the static block below these
	 * initialisers.
	 */
	private static JoinPoint.StaticPart onCompletedPart = null;
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;

	/**
	 * State whose showToast every message goes through.
	 */
	final StateTestBookScannerScanResultCheck owner;

	static {
		initStaticParts();
	}

	StateTestBookScannerScanResultCheck$2(StateTestBookScannerScanResultCheck owner) {
		super();
		this.owner = owner;
	}


	@Override
	public void onCompleted() {
		try {
			StateTestBookScannerScanResultCheck$2$AjcClosure1 closure = new StateTestBookScannerScanResultCheck$2$AjcClosure1(new Object[]{this,
					Factory.makeJP(onCompletedPart, this, this)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			StateTestBookScannerScanResultCheck$2$AjcClosure3 closure = new StateTestBookScannerScanResultCheck$2$AjcClosure3(new Object[]{this, e,
					Factory.makeJP(onErrorPart, this, this, e)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static final void showErrorToast(StateTestBookScannerScanResultCheck$2 subscriber, Throwable e, JoinPoint thisJoinPoint) {
		// Base handling runs before the toast, so the toast appears after whatever
		// SszSubscriber.onError does.
		subscriber.superOnError(e);
		subscriber.owner.showToast("报错失败，请检查网络后重试！");
	}

	@Override
	public void onNext(ResultBean resultBean) {
		try {
			StateTestBookScannerScanResultCheck$2$AjcClosure5 closure = new StateTestBookScannerScanResultCheck$2$AjcClosure5(new Object[]{this, resultBean,
					Factory.makeJP(onNextPart, this, this, resultBean)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static final  void handleSaveResult(StateTestBookScannerScanResultCheck$2 subscriber, ResultBean resultBean, JoinPoint thisJoinPoint)
	{
		if (resultBean.isOk()) {
			subscriber.owner.showToast("报错成功");
		} else {
			subscriber.owner.showToast("报错失败");
		}
	}


	/**
	 * Empty: completion needs no action, yet it still passes through the advice like the other
	 * callbacks.
	 */
	static final  void completeAdvice(StateTestBookScannerScanResultCheck$2 subscriber, JoinPoint thisJoinPoint)
	{
	}

	private static void initStaticParts() {
		// Built once when the class loads; the final makeSJP argument is the source line each join
		// point reports.
		Factory exception = new Factory(
				"StateTestBookScannerScanResultCheck.java",
				StateTestBookScannerScanResultCheck$2.class
		);
		onCompletedPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$2", "", "", "", "void"), 184
		);
		onErrorPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$2", "java.lang.Throwable", "e", "", "void"), 188
		);
		onNextPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 194
		);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The caller's T becomes RuntimeException, so checked throwables leave the callbacks
		// without being declared.
		throw (T) thrown;
	}

	private void superOnError(Throwable e) {
		// Static bodies cannot call super, so this bridge gives showErrorToast the base onError.
		super.onError(e);
	}
}
