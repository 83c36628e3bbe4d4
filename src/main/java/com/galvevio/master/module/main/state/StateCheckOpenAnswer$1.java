/*
 * Receives the answer list that StateCheckOpenAnswer's network load produces and turns it into
 * state actions. onNext and onError each build a join point, pack their arguments into a closure
 * and hand it to the SafeAspectJ around advice, which runs deliverResult or reportError.
 * deliverResult either announces completion and goes back, or passes the list to the proxy.
 * reportError passes the error to the superclass and then to the outer state. Both act on the
 * outer state only while it is the current state.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.screen.smallteacher.AnswerDetailAdapter;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class StateCheckOpenAnswer$1 extends SszSubscriber<List<AnswerDetailAdapter.IBean>> {

	static {
		StateCheckOpenAnswer$1.initJoinPoints();
	}

	/**
	 * Built once in the static initializer and reused by every onError or onNext call to make that
	 * call's join point.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart onErrorJoinPoint;
	private static org.aspectj.lang.JoinPoint.StaticPart onNextJoinPoint;

	final StateCheckOpenAnswer outer;

	/**
	 * Constructor.
	 *
	 * @param outer the enclosing state
	 */
	StateCheckOpenAnswer$1(com.galvevio.master.module.main.state.StateCheckOpenAnswer outer) {
		this.outer = outer;
	}

	/**
	 * Creates the AspectJ join point static parts for onError and onNext.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("StateCheckOpenAnswer.java", StateCheckOpenAnswer$1.class);
		onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateCheckOpenAnswer$1", "java.lang.Throwable", "e", "", "void"), 169);
		onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateCheckOpenAnswer$1", "java.util.List", "list", "", "void"), 176);
	}

	@Override
	public void onError(Throwable e) {
		final Object outerThis = this;
		final JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, outerThis, e);

		// The array order (subscriber, throwable, join point) must match the indexes that
		// AjcClosure1.run reads.
		final AroundClosure closure = new StateCheckOpenAnswer$1$AjcClosure1(new Object[] {this, e, joinPoint});
		final SafeAspectJ aspect = SafeAspectJ.aspectOf();

		try {
			// Runs the body through the SafeAspectJ around advice
			aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (final Throwable thrown) {
			// rethrow lets any Throwable, checked ones included, leave this method unchanged
			// instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	static final void reportError(final StateCheckOpenAnswer$1 subscriber, final Throwable e, final JoinPoint joinPoint) {
		// The superclass handler runs first. The outer state then handles the network error and
		// the load failure.
		subscriber.callSuperOnError(e);
		subscriber.outer.handleNetworkError(e, false);
		subscriber.outer.handleLoadFailure();
	}

	@Override
	public void onNext(List<AnswerDetailAdapter.IBean> list) {
		final Object outerThis = this;
		final JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, outerThis, list);
		final AroundClosure closure = new StateCheckOpenAnswer$1$AjcClosure3(new Object[] {this, list, joinPoint});
		final SafeAspectJ aspect = SafeAspectJ.aspectOf();

		try {
			aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void deliverResult(final StateCheckOpenAnswer$1 subscriber, final List list, final JoinPoint joinPoint) {
		// Only the tips entry left means nothing remains to be corrected
		if (list.size() == 1 && list.get(0) instanceof AnswerDetailAdapter.TipsBean) {
			if (subscriber.outer.isCurrentState()) {
				subscriber.outer.sendTextCommand("批改完成");
				subscriber.outer.goBack(true);
			}
		} else if (subscriber.outer.isCurrentState()) {
			// Key 137 carries the list and key 325 carries the report flag that buildDetailList
			// set during the same load. The cargo is released once receiveCommand returns.
			final Cargo cargo = Cargo.obtain();
			cargo.put(137, list);
			cargo.put(325, subscriber.outer.simpleReport);
			subscriber.outer.proxy.receiveCommand(3402, cargo, null);
			cargo.release();
		}
	}

	/**
	 * The cast to T is erased, so the original Throwable is thrown as it is. The RuntimeException
	 * return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Accessor for super method
	 */
	private void callSuperOnError(Throwable e) {
		super.onError(e);
	}
}
