/*
 * Adapts a CommonObserver of the teacher ads request to the rx Subscriber handed in by
 * StateMain$5. A success becomes onNext followed by onCompleted, and an error string becomes
 * onError with a Throwable carrying that string. As in the sibling observers, each callback passes
 * a closure to the SafeAspectJ aspect, and the static advice methods do the forwarding.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.TeacherAdsResultBean;
import com.sybelio.library.net.observer.CommonObserver;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateMain$5$1 extends CommonObserver<TeacherAdsResultBean> {
    final StateMain$5 onSubscribe;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;
    /**
     * The downstream subscriber from StateMain$5.call. Either advice ends with exactly one
     * terminal event on it.
     */
    final Subscriber subscriber;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$5$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onError", "com.galvevio.master.module.main.state.StateMain$5$1", "java.lang.String", "s", "", "void"), 1272);
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSuccess", "com.galvevio.master.module.main.state.StateMain$5$1", "com.galvevio.master.service.net.bean.TeacherAdsResultBean", "teacherCenterResultBean", "", "void"), 1277);
    }

    static {
        initJoinPoints();
    }

    StateMain$5$1(StateMain$5 onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    protected void onError(String str) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, str);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = str;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$5$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onErrorAdvice(StateMain$5$1 observer, String str, JoinPoint joinPoint) {
        // The error arrives as text, so it is wrapped in a plain Throwable whose message is that
        // text. For example, an error string timeout reaches the subscriber as a Throwable with
        // message timeout.
        observer.subscriber.onError(new Throwable(str));
    }

    @Override
    protected void onSuccess(TeacherAdsResultBean teacherAdsResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, teacherAdsResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = teacherAdsResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$5$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onSuccessAdvice(StateMain$5$1 observer, TeacherAdsResultBean teacherAdsResultBean, JoinPoint joinPoint) {
        // The stream carries a single item. onNext comes before onCompleted, because rx delivers
        // no items after a terminal event.
        observer.subscriber.onNext(teacherAdsResultBean);
        observer.subscriber.onCompleted();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable escape unchanged, without a throws clause on the
        // callers.
        throw (T) thrown;
    }
}
