package com.galvevio.master.manager;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.net.bean.TokenBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The second step of login: once the token is saved, the profile is fetched and stored, and only
 * then is the login reported to the success action with the token.
 */
class UserManager$1$1 extends SszSubscriber<GetProfileResultBean> {
	private static JoinPoint.StaticPart onCompletedJp = null;
	private static JoinPoint.StaticPart onErrorJp = null;
	private static JoinPoint.StaticPart onNextJp = null;
	final UserManager$1 outer;
	final TokenBean tokenBean;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("UserManager.java", UserManager$1$1.class);
		onCompletedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.UserManager$1$1", "", "", "", "void"), 170);
		onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.UserManager$1$1", "java.lang.Throwable", "e", "", "void"), 174);
		onNextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.UserManager$1$1", "com.galvevio.master.service.net.bean.GetProfileResultBean", "getProfileResultBean", "", "void"), 182);
	}

	UserManager$1$1(UserManager$1 outer, TokenBean tokenBean) {
		this.outer = outer;
		this.tokenBean = tokenBean;
	}

	private void superOnError(Throwable e) {
		super.onError(e);
	}

	@Override
	public void onCompleted() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCompletedJp, this, this);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static final void aroundOnCompleted(UserManager$1$1 subscriber, JoinPoint joinPoint) {
	}

	@Override
	public void onError(Throwable e) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onErrorJp, this, this, e);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The token stays saved, but without a profile the login is reported as failed.
	 */
	static final void aroundOnError(UserManager$1$1 subscriber, Throwable e, JoinPoint joinPoint) {
		subscriber.superOnError(e);
		if (subscriber.outer.errorAction != null) {
			subscriber.outer.errorAction.call(UserManager.buildResult(subscriber.outer.userManager, -1, "登录失败，请检查网络后重试！"));
		}
	}

	@Override
	public void onNext(GetProfileResultBean getProfileResultBean) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onNextJp, this, this, getProfileResultBean);
			SafeAspectJ.aspectOf().aroundJoinPoint(new UserManager$1$1$AjcClosure5(new Object[]{this, getProfileResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * An ok profile is stored before the success action runs, so the login screen's next steps
	 * read the new user's profile. Any other answer reaches the error action with the server's
	 * message.
	 */
	static final void aroundOnNext(UserManager$1$1 subscriber, GetProfileResultBean getProfileResultBean, JoinPoint joinPoint) {
		if (getProfileResultBean != null && getProfileResultBean.isOk()) {
			ProfileBean profileBean = getProfileResultBean.getProfileBean();
			StorageService.getsInstance().saveProfileBean(profileBean);
			if (subscriber.outer.successAction != null) {
				subscriber.outer.successAction.call(subscriber.tokenBean);
			}
		} else if (subscriber.outer.errorAction != null) {
			String msg = getProfileResultBean == null ? "获取用户信息失败，登录失败" : getProfileResultBean.getMsg();
			subscriber.outer.errorAction.call(UserManager.buildResult(subscriber.outer.userManager, -1, msg));
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
