/*
 * Applies a validated remote config to the stored URLs and then rebuilds the network base URL. For
 * a non-null bean, aroundOnNext writes the api and website URLs only outside debug mode, writes
 * the home URL in both modes, and then calls UserManager.updateApiAndWebsite, which reloads
 * ConstDef and sets NetManager's base URL. Every callback goes through a join point built from
 * static parts made in the class initializer and a closure handed to SafeAspectJ. Errors only
 * reach SszSubscriber.onError, and completion does nothing.
 */
package com.galvevio.master.manager;

import com.galvevio.common.config.ValidConfigBean;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UserManager$5 extends SszSubscriber<ValidConfigBean> {
	private static JoinPoint.StaticPart onCompletedJp = null;
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final UserManager manager;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager$5.class);
		onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.UserManager$5", "", "", "", "void"), 373);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.UserManager$5", "java.lang.Throwable", "e", "", "void"), 377);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.UserManager$5", "com.galvevio.common.config.ValidConfigBean", "validConfigBean", "", "void"), 382);
	}

	UserManager$5(UserManager manager) {
		this.manager = manager;
	}

	/**
	 * Gives the static aroundOnError a path to the superclass onError.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedJp, this, this);
			// Closure state holds this and the join point, matching UserManager$5$AjcClosure1.run.
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$5$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Completion needs no work; every stored value is written in aroundOnNext.
	 */
	static final void aroundOnCompleted(UserManager$5 subscriber, JoinPoint joinPoint) {
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, e);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$5$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnError(UserManager$5 subscriber, Throwable e, JoinPoint joinPoint) {
		subscriber.superOnError(e);
	}

	@Override
	public void onNext(ValidConfigBean validConfigBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, validConfigBean);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$5$AjcClosure5(new Object[]{this, validConfigBean, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnNext(UserManager$5 subscriber, ValidConfigBean validConfigBean, JoinPoint joinPoint) {
		// A null bean changes nothing, not even the base URL.
		if (validConfigBean != null) {
			// In debug mode the api and website URLs are left alone, since updateApiAndWebsite
			// then reads the separate debug URLs through loadDebugSite.
			if (!ConfigUtil.debugMode) {
				StorageService.getsInstance().setApiUrl(validConfigBean.getApi());
				StorageService.getsInstance().setWebsiteUrl(validConfigBean.getWebsite());
			}
			StorageService.getsInstance().setHomeUrl(validConfigBean.getHome());
			// Must come after the writes above: loadReleaseSite reads getApiUrl and getWebsiteUrl
			// from storage, so calling it earlier would keep the old hosts.
			subscriber.manager.updateApiAndWebsite();
		}
	}

	/**
	 * The unchecked cast to T throws the Throwable unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
