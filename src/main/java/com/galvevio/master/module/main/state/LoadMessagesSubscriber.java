/*
 * Receives the first page of messages for StateMessageCenter and always ends by sending the
 * center's current list to the receiver through sendMessages. Each public callback builds an
 * AspectJ join point and passes a closure to SafeAspectJ's around advice, which runs the matching
 * static body. A usable reply is saved to StorageService and replaces center.messages before the
 * list is sent. A null, failed or empty reply, or an error, sends whatever list the center already
 * holds, which is usually the cached list loaded on entry.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetMessageResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoadMessagesSubscriber extends SszSubscriber<GetMessageResultBean> {
	/**
	 * Built once by the static initializer and read through Factory.makeJP; each of these parts
	 * must exist before its callback fires.
	 */
	private static JoinPoint.StaticPart onCompletedPart = null;
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;
	/**
	 * Receiver that gets the list through sendMessages; this can differ from the center's own
	 * proxy.
	 */
	final ICommandReceiver receiver;
	final StateMessageCenter center;

	static {
		initJoinPoints();
	}

	LoadMessagesSubscriber(StateMessageCenter stateMessageCenter, ICommandReceiver proxy) {
		super();
		center = stateMessageCenter;
		receiver = proxy;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateMessageCenter.java", LoadMessagesSubscriber.class);
		onCompletedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMessageCenter$5",
						"", "", "", "void"), 221);
		onErrorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMessageCenter$5",
						"java.lang.Throwable", "e", "", "void"), 225);
		onNextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMessageCenter$5",
						"com.galvevio.master.service.net.bean.GetMessageResultBean", "getMessageResultBean", "", "void"), 231);
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onCompleted() {
		try {
			JoinPoint point = Factory.makeJP(onCompletedPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// With no argument to carry, the state array holds only the subscriber at 0 and the
			// join point at 1, matching LoadMessagesSubscriberAjcClosure1.run.
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new LoadMessagesSubscriberAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the advice leaves unchanged, checked ones included.
			throw rethrow(thrown);
		}
	}

	/**
	 * Does nothing on completion, because each onNext and onError path already sends the list.
	 */
	static final void onCompletedBody(LoadMessagesSubscriber subscriber, JoinPoint point) {
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, point};
			aspect.aroundJoinPoint(new LoadMessagesSubscriberAjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * After the superclass error handling, the receiver is still sent the list the center holds,
	 * so the view is not left without data.
	 */
	static final void onErrorBody(LoadMessagesSubscriber subscriber, Throwable e, JoinPoint point) {
		subscriber.callSuperOnError(e);
		subscriber.center.sendMessages(subscriber.receiver);
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onNext(GetMessageResultBean getMessageResultBean) {
		try {
			JoinPoint point = Factory.makeJP(onNextPart, this, this, getMessageResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, getMessageResultBean, point};
			aspect.aroundJoinPoint(new LoadMessagesSubscriberAjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onNextBody(LoadMessagesSubscriber subscriber, GetMessageResultBean getMessageResultBean, JoinPoint point) {
		// Any of the three conditions sends the list the center already holds and leaves the
		// stored list untouched.
		if (getMessageResultBean == null || !getMessageResultBean.isOk() || getMessageResultBean.getData() == null) {
			subscriber.center.sendMessages(subscriber.receiver);
			return;
		}
		// The list from getMessageBeanList may be null; it is still saved and assigned as is.
		List<GetMessageResultBean.MessageBean> resultBeanList = getMessageResultBean.getData().getMessageBeanList();
		// Persisting here is what loadCachedMessages reads back on a later entry.
		StorageService.getsInstance().saveMessageBeanList(resultBeanList);
		// This replaces the list rather than appending to it, so this first page becomes the base
		// that LoadMoreMessagesSubscriber extends.
		subscriber.center.messages = resultBeanList;
		subscriber.center.sendMessages(subscriber.receiver);
	}

	/**
	 * The unchecked cast to T with a generic throws clause lets a checked Throwable be thrown
	 * without being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Lets the static body reach SszSubscriber.onError, which a static method cannot call through
	 * super.
	 */
	private void callSuperOnError(Throwable e) {
		super.onError(e);
	}
}
