/*
 * Handles the arrange-papers response for one lastTime and classId pair. Each callback builds a
 * join point and hands a closure to SafeAspectJ.aroundJoinPoint, and the closure calls the static
 * advice. On an ok result, onNextAdvice saves the papers in StorageService, caches the result as
 * JSON in shared preferences, and passes it to StateMain.callNotifyHomepageLoaded. A result that
 * is not ok shows its message and notifies with null, and so does onErrorAdvice after optionally
 * printing the stack trace.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for the arrange papers request, keyed by lastTime and classId. Every error and every
 * onNext ends in exactly one StateMain.callNotifyHomepageLoaded call.
 */
class StateMain$3 extends SszSubscriber<GetArrangePapersResultBean> {
    /**
     * The class id the papers were requested for. It is passed unchanged to saveArrangePapers
     * together with lastTime.
     */
    final String classId;
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * The time value the request was made with. Here it is used only to key the saved papers.
     */
    final long lastTime;
    final StateMain stateMain;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$3.class);
        // Unlike the other two signatures, onCompleted's has empty parameter types and names
        // because the callback takes no arguments.
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateMain$3", "", "", "", "void"), 1228);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMain$3", "java.lang.Throwable", "e", "", "void"), 1232);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMain$3", "com.galvevio.master.service.net.bean.arrange.GetArrangePapersResultBean", "arrangePapersResultBean", "", "void"), 1244);
    }

    static {
        initJoinPoints();
    }

    StateMain$3(StateMain stateMain, long lastTime, String classId) {
        this.stateMain = stateMain;
        this.lastTime = lastTime;
        this.classId = classId;
    }

    @Override
    public void onCompleted() {
        try {
            // makeJP gets no argument, matching that empty signature. The state array below
            // therefore has two slots, read by StateMain$3$AjcClosure1.run as subscriber then join
            // point.
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Completion needs no action of its own, since onNext and onError already send the homepage
     * notification.
     */
    static final void onCompletedAdvice(StateMain$3 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = th;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }

    static final void onErrorAdvice(StateMain$3 subscriber, Throwable th, JoinPoint joinPoint) {
        subscriber.superOnError(th);
        // The stack trace is printed only in debug mode, and the null check keeps a null throwable
        // from being dereferenced.
        if (ConfigUtil.debugMode && th != null) {
            th.printStackTrace();
        }
        // Null tells StateMain no papers arrived, the same value the failed branch of onNextAdvice
        // sends.
        StateMain.callNotifyHomepageLoaded(subscriber.stateMain, null);
    }

    @Override
    public void onNext(GetArrangePapersResultBean arrangePapersResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, arrangePapersResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = arrangePapersResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onNextAdvice(StateMain$3 subscriber, GetArrangePapersResultBean arrangePapersResultBean, JoinPoint joinPoint) {
        if (arrangePapersResultBean.isOk()) {
            StorageService.getsInstance().saveArrangePapers(subscriber.lastTime, subscriber.classId, arrangePapersResultBean);
            // Caches the whole result as JSON under a per-user key. A user id of 42 gives the key
            // shared_preferences_teacher_ssz_homepage42 in the shared_preferences_set store, so
            // cached homepages are kept apart per user.
            SharedPreferencesManager.putString("shared_preferences_set", "shared_preferences_teacher_ssz_homepage" + StorageService.getsInstance().getUserId(), GsonUtils.getGsson().toJson(arrangePapersResultBean));
            // The notification comes only after both saves have run.
            StateMain.callNotifyHomepageLoaded(subscriber.stateMain, arrangePapersResultBean);
            return;
        }
        // A failed result shows its own message text before the null notification.
        subscriber.stateMain.showMessage(arrangePapersResultBean.getMsg());
        StateMain.callNotifyHomepageLoaded(subscriber.stateMain, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, checked or not. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
