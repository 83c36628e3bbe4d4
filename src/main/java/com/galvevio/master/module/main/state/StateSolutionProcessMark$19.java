/*
 * Turns a ResultBean reply into a success or failure notice that the owning mark sends for one
 * ICommandReceiver. Each callback body runs inside SafeAspectJ around advice. The three public
 * callbacks build a JoinPoint from a static part made once at class load, pack this, any argument
 * and the point into an array, and pass a closure over that array to SafeAspectJ.aroundJoinPoint.
 * That closure calls the matching static advice. Only an ok, non-null result leads to
 * notifyAudioHolderSuccess; a null result, a result that is not ok, or an error each lead to
 * notifyAudioHolderFail. onCompleted does nothing beyond the advice wrapping.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$19 extends SszSubscriber<ResultBean> {
    /**
     * These static parts stay null until initJoinPoints runs from the static initializer, and the
     * callbacks pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateSolutionProcessMark mark;
    /**
     * Passed back unchanged to whichever notify method the reply selects, and not used in any
     * other way here.
     */
    final ICommandReceiver receiver;

    static {
        // Runs once when the class loads, before any callback can build a join point.
        initJoinPoints();
    }

    StateSolutionProcessMark$19(StateSolutionProcessMark mark, ICommandReceiver receiver) {
        super();
        this.mark = mark;
        this.receiver = receiver;
    }

    private static void initJoinPoints() {
        // A single Factory, tied to the source name and this class, describes all three callbacks,
        // each by its modifiers, name, declaring type, parameter and return type, plus a number
        // passed as given.
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$19.class);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateSolutionProcessMark$19", "", "", "", "void"), 1028);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$19",
                "java.lang.Throwable", "e", "", "void"), 1032);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$19",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1038);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Packs only this and the point, matching the two indices
            // StateSolutionProcessMark$19$AjcClosure1 reads.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$19$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            // The array order this, e, point matches the indices
            // StateSolutionProcessMark$19$AjcClosure3 reads.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$19$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onError, run inside the SafeAspectJ around advice
    static final void onErrorAdvice(StateSolutionProcessMark$19 self, Throwable e, JoinPoint point) {
        // SszSubscriber's own error handling runs first, and then the failure notice is sent.
        self.callSuperOnError(e);
        // An error reports failure through the same path as a reply that is not ok.
        self.mark.notifyAudioHolderFail(self.receiver);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            // The array order this, resultBean, point matches the indices
            // StateSolutionProcessMark$19$AjcClosure5 reads.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$19$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of onNext, run inside the SafeAspectJ around advice
    static final void onNextAdvice(StateSolutionProcessMark$19 self, ResultBean resultBean, JoinPoint point) {
        // A null result short-circuits before isOk is called, so it counts as failure instead of
        // throwing. For example, null gives fail, a result that is not ok gives fail, and an ok
        // result gives success.
        if(resultBean != null && resultBean.isOk()) {
            self.mark.notifyAudioHolderSuccess(self.receiver);
        }
        else {
            self.mark.notifyAudioHolderFail(self.receiver);
        }
    }

    // Body of onCompleted, run inside the SafeAspectJ around advice
    static final void onCompletedAdvice(StateSolutionProcessMark$19 self, JoinPoint point) {
    }

    /**
     * Throws the given Throwable unchanged, checked or not, and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onErrorAdvice reach SszSubscriber.onError, because a static method cannot
     * call super.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
