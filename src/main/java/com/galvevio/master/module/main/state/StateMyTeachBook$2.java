/*
 * Receives the answer to a bind-teach-book request made by StateMyTeachBook. As with the list
 * subscriber, each Rx callback packs its arguments into a closure and passes it through
 * SafeAspectJ's around advice, which reaches the matching handle* method. The teachBookId given at
 * construction is reported back through dispatchTeachBookId only when the server confirms the
 * bind. Otherwise the receiver gets either the count of deleting students or a toast with the
 * server message. An error only shows a toast and dispatches nothing.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetBindTeachBookResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMyTeachBook$2 extends SszSubscriber<GetBindTeachBookResultBean> {
	private static JoinPoint.StaticPart onCompletedJoinPoint = null;
	private static JoinPoint.StaticPart onErrorJoinPoint = null;
	private static JoinPoint.StaticPart onNextJoinPoint = null;
	final ICommandReceiver receiver;
	/**
	 * This is the id sent in the request. It is echoed to the receiver only when the bind
	 * succeeds, since the result bean is not read for it.
	 */
	final long teachBookId;
	final StateMyTeachBook outer;

	static {
		initJoinPoints();
	}

	StateMyTeachBook$2(StateMyTeachBook outer, ICommandReceiver receiver, long teachBookId) {
		this.outer = outer;
		this.receiver = receiver;
		this.teachBookId = teachBookId;
	}

	// Static join point descriptors used by the woven callbacks
	private static void initJoinPoints() {
		Factory factory = new Factory("StateMyTeachBook.java", StateMyTeachBook$2.class);
		onCompletedJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMyTeachBook$2", "",
				"", "", "void"), 161);
		onErrorJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMyTeachBook$2",
				"java.lang.Throwable", "e", "", "void"), 165);
		onNextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMyTeachBook$2",
				"com.galvevio.master.service.net.bean.GetBindTeachBookResultBean", "getBindTeachBookResultBean", "",
				"void"), 171);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.aroundJoinPoint(new StateMyTeachBook$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The args order must match StateMyTeachBook$2$AjcClosure3.run: subscriber, throwable,
			// join point.
			Object[] args = {this, e, joinPoint};
			aspect.aroundJoinPoint(new StateMyTeachBook$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onNext(GetBindTeachBookResultBean getBindTeachBookResultBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, getBindTeachBookResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, getBindTeachBookResultBean, joinPoint};
			// The args order must match StateMyTeachBook$2$AjcClosure5.run: subscriber, result
			// bean, join point.
			aspect.aroundJoinPoint(new StateMyTeachBook$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	final void handleBindResult(GetBindTeachBookResultBean getBindTeachBookResultBean, JoinPoint joinPoint) {
		// There are three outcomes. If isOk and isBindOk are both true, a success toast is shown
		// and the id is dispatched. If isOk is true but isBindOk is false,
		// getDeleting_student().size() is dispatched; for example, three entries dispatch 3 under
		// command 453. If isOk is false, getMsg is shown as a toast.
		if (getBindTeachBookResultBean.isOk()) {
			if (getBindTeachBookResultBean.getData().isBindOk()) {
				outer.showToast("修改教材成功");
				outer.dispatchTeachBookId(receiver, teachBookId);
			} else {
				outer.dispatchDeletingCount(receiver, getBindTeachBookResultBean.getData().getDeleting_student().size());
			}
		} else {
			outer.showToast(getBindTeachBookResultBean.getMsg());
		}
	}

	final void handleBindError(Throwable e, JoinPoint joinPoint) {
		// The base onError runs before the toast. No dispatch follows, so the receiver gets no
		// command for a failed bind.
		super.onError(e);
		outer.showToast("修改教材失败，请检查网络后重试");
	}

	/**
	 * Completion needs no action. The call still passes through the advice.
	 */
	final void handleBindCompleted(JoinPoint joinPoint) {
	}

	// Rethrows any throwable from the advice without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so any throwable from the advice
		// propagates as-is without a throws clause.
		throw (T) thrown;
	}
}
