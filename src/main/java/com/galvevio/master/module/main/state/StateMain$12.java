/*
 * Receives the pen entrance result for a StateMain and a Cargo given at construction. In both
 * outcomes it writes a Boolean under key 327 into the cargo, sends the cargo with command 8001
 * through stateMain.proxy.receiveCommand, and then releases it. onError and onSuccess only route
 * through the SafeAspectJ aspect by closures, and the static advice methods do the work. An error
 * puts false, and a success puts the data's isIsShow flag.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.sybelio.library.net.observer.CommonObserver;
import com.yq.library_teacher_pen.bean.PenEntranceBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateMain$12 extends CommonObserver<PenEntranceBean> {
    /**
     * Held from construction until the single release call in whichever advice runs. Nothing here
     * touches it after that release.
     */
    final Cargo cargo;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;
    final StateMain stateMain;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateMain.java", StateMain$12.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onError", "com.galvevio.master.module.main.state.StateMain$12", "java.lang.String", "s", "", "void"), 1598);
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSuccess", "com.galvevio.master.module.main.state.StateMain$12", "com.yq.library_teacher_pen.bean.PenEntranceBean", "penEntranceBean", "", "void"), 1605);
    }

    static {
        initJoinPoints();
    }

    StateMain$12(StateMain stateMain, Cargo cargo) {
        this.stateMain = stateMain;
        this.cargo = cargo;
    }

    @Override
    protected void onError(String str) {
        try {
            // The join point carries the error string as its only argument, to match the String
            // signature in onErrorJoinPoint.
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, str);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = str;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The error text is not read. Any failure just reports false, so the receiver still gets
     * command 8001.
     */
    static final void onErrorAdvice(StateMain$12 observer, String str, JoinPoint joinPoint) {
        observer.cargo.put(327, Boolean.valueOf(false));
        observer.stateMain.proxy.receiveCommand(8001, observer.cargo, null);
        observer.cargo.release();
    }

    @Override
    protected void onSuccess(PenEntranceBean penEntranceBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, this, this, penEntranceBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = penEntranceBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateMain$12$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onSuccessAdvice(StateMain$12 observer, PenEntranceBean penEntranceBean, JoinPoint joinPoint) {
        // If getData returns null, isIsShow throws here, before receiveCommand and release run.
        observer.cargo.put(327, Boolean.valueOf(penEntranceBean.getData().isIsShow()));
        penEntranceBean.getData();
        observer.stateMain.proxy.receiveCommand(8001, observer.cargo, null);
        // Release comes last, only after receiveCommand has been handed the cargo.
        observer.cargo.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves as it is. The return type
        // only allows the throw rethrow(...) form.
        throw (T) thrown;
    }
}
