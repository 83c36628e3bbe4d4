/*
 * Receives the client main config response and caches its data through StorageService. Both
 * callbacks build an AspectJ join point from static parts created in the class initializer, wrap
 * the static around* body in a closure and pass it to SafeAspectJ. Errors are only forwarded to
 * SszSubscriber.onError, and nothing is stored for them.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserManager$3 extends SszSubscriber<ClientMainConfigResultBean> {
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final UserManager manager;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager$3.class);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.UserManager$3", "java.lang.Throwable", "e", "", "void"), 280);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.UserManager$3", "com.galvevio.master.service.net.bean.ClientMainConfigResultBean", "clientMainConfigResultBean", "", "void"), 285);
	}

	UserManager$3(UserManager manager) {
		this.manager = manager;
	}

	/**
	 * Exposes the superclass onError to the static aroundOnError.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, e);
			// The state order (subscriber, error, join point) must match the casts in
			// UserManager$3$AjcClosure1.run.
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$3$AjcClosure1(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnError(UserManager$3 subscriber, Throwable e, JoinPoint joinPoint) {
		subscriber.superOnError(e);
	}

	@Override
	public void onNext(ClientMainConfigResultBean clientMainConfigResultBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, clientMainConfigResultBean);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$3$AjcClosure3(new Object[]{this, clientMainConfigResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnNext(UserManager$3 subscriber, ClientMainConfigResultBean clientMainConfigResultBean, JoinPoint joinPoint) throws Throwable {
		ClientMainConfigResultBean.DataBean data;
		// Stores data only when the response is ok and carries non-null data, so a failed or empty
		// response keeps the previously cached config; the assignment inside the condition runs
		// only when isOk is true.
		if (clientMainConfigResultBean.isOk() && (data = clientMainConfigResultBean.getData()) != null) {
			StorageService.getsInstance().setClientMainConfigBean(data);
		}
	}

	/**
	 * Throws the Throwable unchanged through an unchecked cast to T, so nothing is wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
