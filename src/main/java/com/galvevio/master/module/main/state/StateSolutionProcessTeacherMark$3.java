/*
 * Handles the reply to the request that deleteMarkAudioBody sends to remove the audio of one mark.
 * An OK reply sets the owner's marksUploaded, passes the mark id to the proxy and refreshes the
 * marks view. Errors go to the base subscriber without further state changes. Every callback
 * builds a join point, wraps its static handler in a closure and hands it to the SafeAspectJ
 * aspect, which runs the handler when it proceeds.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$3 extends SszSubscriber<ResultBean> {

    /**
     * Static parts are set once by initJoinPoints while the class loads; each callback pairs one
     * with this instance and the call arguments.
     */
    private static JoinPoint.StaticPart completedPoint = null;

    private static JoinPoint.StaticPart errorPoint = null;

    private static JoinPoint.StaticPart resultPoint = null;

    /**
     * Mark whose audio was targeted; sent under key 209 on success.
     */
    final int markId;

    final StateSolutionProcessTeacherMark mark;

    static {
        StateSolutionProcessTeacherMark$3.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$3(StateSolutionProcessTeacherMark mark, int param) {
        this.mark = mark;
        this.markId = param;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$3.class);
        // These signature strings describe the three callbacks to the aspect and must match their
        // real modifiers, names and parameters.
        StateSolutionProcessTeacherMark$3.completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3", "", "", "", "void"), 320);
        StateSolutionProcessTeacherMark$3.errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3", "java.lang.Throwable", "e", "", "void"), 324);
        StateSolutionProcessTeacherMark$3.resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 329);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$3.completedPoint, this, this);
            StateSolutionProcessTeacherMark$3$AjcClosure1 closure = new StateSolutionProcessTeacherMark$3$AjcClosure1(new Object[]{this, point});
            // The closure carries {this, point}, the order AjcClosure1 reads back.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked or unchecked, the thrown object leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$3.errorPoint, this, this, e);
            StateSolutionProcessTeacherMark$3$AjcClosure3 closure = new StateSolutionProcessTeacherMark$3$AjcClosure3(new Object[]{this, e, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$3.resultPoint, this, this, resultBean);
            StateSolutionProcessTeacherMark$3$AjcClosure5 closure = new StateSolutionProcessTeacherMark$3$AjcClosure5(new Object[]{this, resultBean, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Completion has no effect here.
     */
    static final void handleCompleted(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3 subscriber, JoinPoint point) {
    }

    static final void handleError(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3 subscriber, Throwable e, JoinPoint point) {
        // Failure only reaches the base class; marksUploaded stays as it was.
        subscriber.superOnError(e);
    }

    static final void handleResult(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$3 subscriber, ResultBean resultBean, JoinPoint point) {
        // Null or not-OK replies are ignored silently. OK differs from the single-mark handler
        // only in the proxy command it sends.
        if (resultBean != null && resultBean.isOk()) {
            subscriber.mark.marksUploaded = true;
            // Pooled container, released right after the proxy call.
            Cargo cargo = Cargo.obtain();
            cargo.put(209, subscriber.markId);
            subscriber.mark.proxy.receiveCommand(565, cargo, null);
            cargo.release();
            subscriber.mark.notifyMarksChanged();
        }

    }

    /**
     * Cast trick that rethrows any throwable without declaring it; the returned type exists only
     * so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bypasses the wrapped onError override so the base handling runs once, without a second pass
     * through the aspect.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
