/*
 * Receives a further page of messages for StateMessageCenter and always ends by sending command
 * 467 to the receiver with center.messages under key 153. Each public callback builds an AspectJ
 * join point and passes a closure to SafeAspectJ's around advice, which runs the matching static
 * body. A usable reply is appended to the center's existing list in place; a null, failed or empty
 * reply, or an error, resends the list unchanged. Unlike the first-page load, nothing is written
 * to StorageService here.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetMessageResultBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoadMoreMessagesSubscriber extends SszSubscriber<GetMessageResultBean> {
	/**
	 * Built once by the static initializer and read through Factory.makeJP on the matching
	 * callback.
	 */
	private static JoinPoint.StaticPart onCompletedPart = null;
	private static JoinPoint.StaticPart onErrorPart = null;
	private static JoinPoint.StaticPart onNextPart = null;
	/**
	 * Receiver that gets command 467 with the list.
	 */
	final ICommandReceiver receiver;
	/**
	 * Owning state; its messages list is both read and changed in place here.
	 */
	final StateMessageCenter center;

	static {
		initJoinPoints();
	}

	LoadMoreMessagesSubscriber(StateMessageCenter stateMessageCenter, ICommandReceiver proxy) {
		super();
		center = stateMessageCenter;
		receiver = proxy;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("StateMessageCenter.java", LoadMoreMessagesSubscriber.class);
		onCompletedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMessageCenter$6",
						"", "", "", "void"), 271);
		onErrorPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMessageCenter$6",
						"java.lang.Throwable", "e", "", "void"), 275);
		onNextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMessageCenter$6",
						"com.galvevio.master.service.net.bean.GetMessageResultBean", "getMessageResultBean", "", "void"), 284);
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onCompleted() {
		try {
			JoinPoint point = Factory.makeJP(onCompletedPart, this, this);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			// The state array holds only the subscriber and the join point, in the order that
			// LoadMoreMessagesSubscriberAjcClosure1.run expects.
			Object[] args = {this, point};
			aspect.aroundJoinPoint(new LoadMoreMessagesSubscriberAjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Passes any Throwable from the advice out unchanged.
			throw rethrow(thrown);
		}
	}

	/**
	 * Intentionally empty, because the list is already sent from onNext or onError.
	 */
	static final void onCompletedBody(LoadMoreMessagesSubscriber subscriber, JoinPoint point) {
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, e, point};
			aspect.aroundJoinPoint(new LoadMoreMessagesSubscriberAjcClosure3(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * After the superclass error handling, the unchanged list is sent again so the receiver still
	 * gets a reply to its request.
	 */
	static final void onErrorBody(LoadMoreMessagesSubscriber subscriber, Throwable e, JoinPoint point) {
		subscriber.callSuperOnError(e);
		// The cargo is released after receiveCommand returns, so the receiver must not keep it.
		Cargo cargo = Cargo.obtain();
		cargo.put(153, subscriber.center.messages);
		subscriber.receiver.receiveCommand(467, cargo, null);
		cargo.release();
	}

	// Runs the body through the SafeAspectJ around advice
	@Override
	public void onNext(GetMessageResultBean getMessageResultBean) {
		try {
			JoinPoint point = Factory.makeJP(onNextPart, this, this, getMessageResultBean);
			SafeAspectJ aspect = SafeAspectJ.aspectOf();
			Object[] args = {this, getMessageResultBean, point};
			aspect.aroundJoinPoint(new LoadMoreMessagesSubscriberAjcClosure5(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void onNextBody(LoadMoreMessagesSubscriber subscriber, GetMessageResultBean getMessageResultBean, JoinPoint point) {
		// Same failure test as in the first-page load: a null reply, a reply that is not ok, or
		// one with no data.
		if (getMessageResultBean == null || !getMessageResultBean.isOk() || getMessageResultBean.getData() == null) {
			Cargo cargo = Cargo.obtain();
			cargo.put(153, subscriber.center.messages);
			subscriber.receiver.receiveCommand(467, cargo, null);
			cargo.release();
			return;
		}
		List<GetMessageResultBean.MessageBean> resultBeanList = getMessageResultBean.getData().getMessageBeanList();
		// A null page adds nothing, but the list is still sent below. For example, a list of 100
		// plus a page of 40 leaves 100 items if the page is null and 140 otherwise.
		if (resultBeanList != null) {
			// Appends to the very list object that the center holds, so any holder of an earlier
			// reference sees the new items too.
			subscriber.center.messages.addAll(resultBeanList);
		}
		Cargo cargo = Cargo.obtain();
		cargo.put(153, subscriber.center.messages);
		subscriber.receiver.receiveCommand(467, cargo, null);
		cargo.release();
	}

	/**
	 * The unchecked cast to T with a generic throws clause lets checked Throwables escape without
	 * being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Gives the static error body access to SszSubscriber.onError.
	 */
	private void callSuperOnError(Throwable e) {
		super.onError(e);
	}
}
