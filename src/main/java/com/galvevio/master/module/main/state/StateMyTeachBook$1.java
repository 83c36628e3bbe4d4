/*
 * Receives the answer to the teach-book list request for StateMyTeachBook. Each Rx callback builds
 * an AspectJ join point, packs its own arguments into the matching closure and hands it to
 * SafeAspectJ's around advice, which runs the closure and so reaches a handle* method holding the
 * real logic. On a result, ok data is saved in StorageService and the data is passed to the
 * receiver through dispatchTeachBook. On an error a toast is shown and null is dispatched, so the
 * receiver still gets a teach-book command.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetTeachBookBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMyTeachBook$1 extends SszSubscriber<GetTeachBookBean> {
	/**
	 * Set once by the static block before any instance exists; makeJP reads them on every
	 * callback.
	 */
	private static JoinPoint.StaticPart onCompletedJoinPoint = null;
	private static JoinPoint.StaticPart onErrorJoinPoint = null;
	private static JoinPoint.StaticPart onNextJoinPoint = null;
	/**
	 * Receiver of the dispatch commands and owning state, both fixed at construction and shared by
	 * all three handlers.
	 */
	final ICommandReceiver receiver;
	final StateMyTeachBook outer;

	static {
		initJoinPoints();
	}

	StateMyTeachBook$1(StateMyTeachBook outer, ICommandReceiver receiver) {
		this.outer = outer;
		this.receiver = receiver;
	}

	// Static join point descriptors used by the woven callbacks
	private static void initJoinPoints() {
		Factory factory = new Factory("StateMyTeachBook.java", StateMyTeachBook$1.class);
		onCompletedJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMyTeachBook$1", "",
				"", "", "void"), 112);
		onErrorJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMyTeachBook$1",
				"java.lang.Throwable", "e", "", "void"), 116);
		onNextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMyTeachBook$1",
				"com.galvevio.master.service.net.bean.GetTeachBookBean", "getTeachBookBean", "", "void"), 123);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The args order must match the index reads in StateMyTeachBook$1$AjcClosure1.run:
			// subscriber first, join point second.
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new StateMyTeachBook$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any throwable from the advice or the handler leaves unchanged and unwrapped, even a
			// checked one.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onNext(GetTeachBookBean getTeachBookBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, getTeachBookBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, getTeachBookBean, joinPoint};
			aspect.aroundJoinPoint(new StateMyTeachBook$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, joinPoint};
			aspect.aroundJoinPoint(new StateMyTeachBook$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Completion needs no action. The call still passes through the advice like the other
	 * callbacks.
	 */
	final void handleCompleted(JoinPoint joinPoint) {
	}

	final void handleLoadError(Throwable e, JoinPoint joinPoint) {
		// The base onError runs first. Dispatching null afterwards means a failed load still ends
		// with a command 451 to the receiver.
		super.onError(e);
		outer.showToast("获取教材失败，请检查网络后重试！");
		outer.dispatchTeachBook(receiver, null);
	}

	final void handleLoadResult(GetTeachBookBean getTeachBookBean, JoinPoint joinPoint) {
		// Only an ok result is cached. getData is dispatched in both cases, so a not-ok response
		// passes on whatever getData holds.
		if (getTeachBookBean.isOk()) {
			StorageService.getsInstance().saveTeachBooks(getTeachBookBean.getData());
		}
		outer.dispatchTeachBook(receiver, getTeachBookBean.getData());
	}

	// Rethrows any throwable from the advice without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the callbacks need no throws
		// clause while the original throwable, checked or not, propagates.
		throw (T) thrown;
	}
}
