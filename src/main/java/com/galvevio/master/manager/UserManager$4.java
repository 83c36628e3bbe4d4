/*
 * Handles the online splash screen response: a response with isOk true has its data saved through
 * StorageService.setSplashScreen, while UserManager.getTodaySplashScreen reads
 * StorageService.getSplashScreen. Each callback makes a join point from a static part built in the
 * class initializer and routes the static around* body through SafeAspectJ by way of a closure.
 * Errors go only to SszSubscriber.onError.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.SplashScreenResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserManager$4 extends SszSubscriber<SplashScreenResultBean> {
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final UserManager userManager;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager$4.class);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.UserManager$4", "java.lang.Throwable", "e", "", "void"), 330);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.UserManager$4", "com.galvevio.master.service.net.bean.SplashScreenResultBean", "splashScreenResultBean", "", "void"), 335);
	}

	UserManager$4(UserManager userManager) {
		this.userManager = userManager;
	}

	/**
	 * Lets the static aroundOnError call the superclass onError.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, e);
			// Packs subscriber, error and join point in the order UserManager$4$AjcClosure1.run
			// unpacks them.
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$4$AjcClosure1(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnError(UserManager$4 subscriber, Throwable e, JoinPoint joinPoint) {
		subscriber.superOnError(e);
	}

	@Override
	public void onNext(SplashScreenResultBean splashScreenResultBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, splashScreenResultBean);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$4$AjcClosure3(new Object[]{this, splashScreenResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnNext(UserManager$4 subscriber, SplashScreenResultBean splashScreenResultBean, JoinPoint joinPoint) {
		// A failed response leaves the stored splash screen untouched; getData is passed on
		// without a null check.
		if (splashScreenResultBean.isOk()) {
			StorageService.getsInstance().setSplashScreen(splashScreenResultBean.getData());
		}
	}

	/**
	 * Throws the given Throwable unchanged; the cast to T is unchecked, so no wrapping happens.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
