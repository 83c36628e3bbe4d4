/*
 * Subscribes to the login token request and turns its outcome into either a stored access token
 * plus a profile request, or an error result. Each observer callback builds an AspectJ join point
 * from a static part made once in the class initializer, wraps the real body in a closure and
 * hands it to SafeAspectJ; the static around* methods hold the actual logic. Errors and rejected
 * tokens reach errorAction as a ResultBean with code -1. successAction is not called here; this
 * subscriber itself is handed to the profile subscriber.
 */
package com.galvevio.master.manager;

import android.text.TextUtils;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.NetService;
import com.galvevio.master.service.net.bean.TokenBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class UserManager$1 extends SszSubscriber<TokenBean> {
	/**
	 * Static join point descriptors, filled by initJoinPoints in the class initializer before any
	 * instance exists, and shared by all instances.
	 */
	private static JoinPoint.StaticPart onCompletedJp = null;
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final UserManager userManager;
	/**
	 * May be null; every error path checks it before calling.
	 */
	final SszAction1 errorAction;
	final SszAction1 successAction;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager$1.class);
		onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.UserManager$1", "", "", "", "void"), 137);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.UserManager$1", "java.lang.Throwable", "e", "", "void"), 141);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.UserManager$1", "com.galvevio.master.service.net.bean.TokenBean", "tokenBean", "", "void"), 154);
	}

	UserManager$1(UserManager manager, SszAction1 errorAction, SszAction1 successAction) {
		this.userManager = manager;
		this.errorAction = errorAction;
		this.successAction = successAction;
	}

	/**
	 * Gives the static aroundOnError access to SszSubscriber.onError, which a static method cannot
	 * reach through super.
	 */
	private void superOnError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedJp, this, this);
			// The closure stores this and the join point so that its run can call
			// aroundOnCompleted with them.
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// rethrow lets any Throwable leave without being declared or wrapped; the throw
			// keyword only satisfies Java's flow rules, since rethrow never returns.
			throw rethrow(thrown);
		}
	}

	/**
	 * Empty: completion of the token request needs no action.
	 */
	static final void aroundOnCompleted(UserManager$1 subscriber, JoinPoint joinPoint) {
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, e);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnError(UserManager$1 subscriber, Throwable e, JoinPoint joinPoint) {
		// Runs the base class's error handling first, then prints the stack trace only in debug
		// mode.
		subscriber.superOnError(e);
		if (ConfigUtil.debugMode && e != null) {
			e.printStackTrace();
		}
		if (subscriber.errorAction != null) {
			// Every error, whatever its cause, is reported with code -1 and the same fixed
			// network-failure message.
			subscriber.errorAction.call(UserManager.buildResult(subscriber.userManager, -1, "登录失败，请检查网络后重试！"));
		}
	}

	@Override
	public void onNext(TokenBean tokenBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, tokenBean);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$AjcClosure5(new Object[]{this, tokenBean, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnNext(UserManager$1 subscriber, TokenBean tokenBean, JoinPoint joinPoint) {
		// Three outcomes: null token, rejected or empty token, and success. Only the last one
		// stores anything or starts another request.
		if (tokenBean == null) {
			if (subscriber.errorAction != null) {
				subscriber.errorAction.call(UserManager.buildResult(subscriber.userManager, -1, "获取token为空，登录失败"));
			}
		} else if (!tokenBean.isOk() || TextUtils.isEmpty(tokenBean.getAccessToken())) {
			if (subscriber.errorAction != null) {
				subscriber.errorAction.call(UserManager.buildResult(subscriber.userManager, -1, tokenBean.getMsg()));
			}
		} else {
			// Stores the token first, then fetches the profile on the io scheduler and delivers it
			// on the main thread to a subscriber that holds this subscriber and the token.
			StorageService.getsInstance().saveAssessToken(tokenBean.getAccessToken());
			NetService.getsInstance().getMeProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserManager$1$1(subscriber, tokenBean));
		}
	}

	/**
	 * Relies on type erasure: the cast to T is unchecked, so any Throwable, checked or not, is
	 * thrown unchanged while callers see only a RuntimeException return type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
