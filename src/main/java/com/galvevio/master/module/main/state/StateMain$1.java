/*
 * Handles the profile request's result. onNext and onError each build a join point and pack this,
 * the argument and that join point into a three-element array. They hand a closure over the array
 * to SafeAspectJ.aroundJoinPoint, and the closure calls the matching static advice, where the work
 * is done. The static join point parts are built once and shared by all instances.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProfileResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMain$1 extends SszSubscriber<GetProfileResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateMain stateMain;

    /**
     * Describes onError and onNext, with their parameter types and names, so each call can build
     * its join point with makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateMain$1", "java.lang.Throwable", "e", "", "void"), 826);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateMain$1", "com.galvevio.master.service.net.bean.GetProfileResultBean", "profileResultBean", "", "void"), 831);
    }

    static {
        // Runs before any instance exists, so onErrorJoinPoint and onNextJoinPoint are set by the time a
        // callback reads them.
        initJoinPoints();
    }

    StateMain$1(StateMain stateMain) {
        this.stateMain = stateMain;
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
            // StateMain$1$AjcClosure1.run reads the slots back in the order this, throwable, join
            // point. Changing the order here means changing it there too.
            aspect.aroundJoinPoint(new StateMain$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A static advice method cannot use super, so this private helper lets onErrorAdvice reach the
     * superclass onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(GetProfileResultBean profileResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, profileResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = profileResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onNextAdvice(StateMain$1 subscriber, GetProfileResultBean profileResultBean, JoinPoint joinPoint) {
        // A result that is not ok is dropped without saving or any report. A null bean throws at
        // isOk.
        if (profileResultBean.isOk()) {
            StorageService.getsInstance().saveProfileBean(profileResultBean.getProfileBean());
        }
    }

    static final void onErrorAdvice(StateMain$1 subscriber, Throwable th, JoinPoint joinPoint) {
        subscriber.superOnError(th);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
