/*
 * Subscribes to the profile request that PersonManager.loadNetProfileBeanAndSave starts, and
 * reports the outcome through two caller callbacks. onNext and onError each build an AspectJ join
 * point and pack themselves, their argument and that join point into a closure. They hand the
 * closure to the SafeAspectJ around advice, which runs the matching static body. On an ok result
 * the body stores the profile in StorageService and in the manager's profileBean field, then calls
 * the success action. A result that is not ok, or an error, calls the failure action instead.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.net.bean.ProfileBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PersonManager$1 extends SszSubscriber<GetProfileResultBean> {
    /**
     * Join point descriptors, built once by the static initializer before any instance can receive
     * onError or onNext.
     */
    private static JoinPoint.StaticPart onErrorPart;
    private static JoinPoint.StaticPart onNextPart;
    /**
     * The success path overwrites this manager's package-private profileBean field.
     */
    final PersonManager personManager;
    /**
     * Either action may be null; both bodies check before calling.
     */
    final SszAction0 failureAction;
    final SszAction1 successAction;

    static {
        initStaticParts();
    }

    PersonManager$1(PersonManager manager, SszAction0 failureAction, SszAction1 successAction) {
        this.personManager = manager;
        this.failureAction = failureAction;
        this.successAction = successAction;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonManager.java", PersonManager$1.class);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.PersonManager$1",
                "java.lang.Throwable", "e", "", "void"), 85);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.PersonManager$1",
                "com.galvevio.master.service.net.bean.GetProfileResultBean", "profileResultBean", "", "void"), 93);
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, e, joinPoint};
            // PersonManager$1$AjcClosure1.run casts the state array by index, so the order
            // subscriber, throwable, join point must match it. The body runs only when the advice
            // proceeds through the closure.
            aspect.aroundJoinPoint(new PersonManager$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets whatever the advice or body threw, including a checked throwable, leave
            // unchanged, although onError declares none.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(PersonManager$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass error handling runs before the failure action.
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
    }

    @Override
    public void onNext(GetProfileResultBean profileResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, profileResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = {this, profileResultBean, joinPoint};
            aspect.aroundJoinPoint(new PersonManager$1$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(PersonManager$1 subscriber, GetProfileResultBean profileResultBean, JoinPoint joinPoint) {
        // Only an ok result is stored. Storage and the cached field are updated before the success
        // action, so the action can already read the new profile through getProfileBean.
        if (profileResultBean.isOk()) {
            ProfileBean profileBean = profileResultBean.getProfileBean();
            StorageService.getsInstance().saveProfileBean(profileBean);
            subscriber.personManager.profileBean = profileBean;
            if (subscriber.successAction != null) {
                subscriber.successAction.call(profileBean);
            }
            return;
        }
        // A result that is not ok is reported exactly like an error: the failure action is called
        // with no argument.
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
