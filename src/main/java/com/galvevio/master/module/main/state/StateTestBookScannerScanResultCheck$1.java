/*
 * Subscriber that receives scan parse results for its owning state and routes each callback
 * through SafeAspectJ's around advice. Each of onNext, onError and onCompleted packs itself, its
 * argument and a join point built from a static part into a closure, then hands the linked closure
 * to aroundJoinPoint. The closure's run calls back into a static body method here. Only a parse
 * result with resultCode 0 reaches the owner, which stores it, updates the phone number and sends
 * the result command, in that order.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookScannerScanResultCheck$1 extends SszSubscriber<TestBookParseResult> {

	/**
	 * Join point static parts, one per callback; initStaticParts fills them from the static block
	 * before any callback can build a join point.
	 */
	private static JoinPoint.StaticPart onCompletedPart = null;
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;

	/**
	 * Owning state whose parseResult the success path writes and whose methods it calls.
	 */
	final StateTestBookScannerScanResultCheck owner;

	static {
		initStaticParts();
	}

	StateTestBookScannerScanResultCheck$1(StateTestBookScannerScanResultCheck owner) {
		super();
		this.owner = owner;
	}


	@Override
	public void onCompleted() {
		try {
			StateTestBookScannerScanResultCheck$1$AjcClosure1 closure = new StateTestBookScannerScanResultCheck$1$AjcClosure1(new Object[]{this,
					Factory.makeJP(onCompletedPart, this, this)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any throwable from the advice or the body leaves unchanged, including checked ones.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			StateTestBookScannerScanResultCheck$1$AjcClosure3 closure = new StateTestBookScannerScanResultCheck$1$AjcClosure3(new Object[]{this, e,
					Factory.makeJP(onErrorPart, this, this, e)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static final void logError(StateTestBookScannerScanResultCheck$1 subscriber, Throwable e, JoinPoint thisJoinPoint) {
		// The base subscriber's error handling runs first, then the stack trace is printed.
		subscriber.superOnError(e);
		e.printStackTrace();
	}

	@Override
	public void onNext(TestBookParseResult testBookParseResult) {
		try {
			StateTestBookScannerScanResultCheck$1$AjcClosure5 closure = new StateTestBookScannerScanResultCheck$1$AjcClosure5(new Object[]{this,
					testBookParseResult,
					Factory.makeJP(onNextPart, this, this, testBookParseResult)});
			SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static final  void handleParseResult(StateTestBookScannerScanResultCheck$1 subscriber, TestBookParseResult testBookParseResult, JoinPoint thisJoinPoint)
	   throws Throwable
	{
		// Nonzero result codes are dropped without any action. parseResult is stored before the
		// two calls because modifyPhoneNumber and sendResultCommand both read it from the owner.
		if (testBookParseResult.resultCode == 0) {
			subscriber.owner.parseResult = testBookParseResult;
			subscriber.owner.modifyPhoneNumber();
			subscriber.owner.sendResultCommand();
		}
	}


	static final  void completeAdvice(StateTestBookScannerScanResultCheck$1 subscriber, JoinPoint thisJoinPoint)
	{
	}

	private static void initStaticParts() {
		Factory exception = new Factory(
				"StateTestBookScannerScanResultCheck.java",
				StateTestBookScannerScanResultCheck$1.class
		);
		onCompletedPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$1", "", "", "", "void"), 111
		);
		onErrorPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$1", "java.lang.Throwable", "e", "", "void"), 115
		);
		onNextPart = exception.makeSJP(
				"method-execution", exception.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookScannerScanResultCheck$1", "com.syrovo.jni.TestBookParseResult", "testBookParseResult", "", "void"), 121
		);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At each call T is inferred as RuntimeException, so the cast goes unchecked and the
		// original throwable propagates.
		throw (T) thrown;
	}

	private void superOnError(Throwable e) {
		// Static bodies cannot call super, so this bridge gives logError the base onError.
		super.onError(e);
	}
}
