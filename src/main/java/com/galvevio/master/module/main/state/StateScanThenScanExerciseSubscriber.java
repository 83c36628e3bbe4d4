/*
 * Network subscriber for the exercise-paper lookup started by StateScanThenScan.findExercisePaper.
 * Each Rx callback builds an AspectJ join point and passes a closure to
 * SafeAspectJ.aroundJoinPoint. The matching closure class calls the static body method here, which
 * does the actual work. The start, completion and error paths toggle the owner's fetching flag. A
 * successful result that contains a template paper opens that paper's edit page through the owner.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetExercisePaperResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateScanThenScanExerciseSubscriber extends SszSubscriber<GetExercisePaperResultBean> {

    /**
     * The state whose flag and navigation these callbacks drive. Package access lets the static
     * body methods reach it.
     */
    final StateScanThenScan owner;

    StateScanThenScanExerciseSubscriber(StateScanThenScan _owner) {
        super();
        owner = _owner;
    }

    @Override
    public void onStart() {
        try {
            JoinPoint jp = Factory.makeJP(startPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jp};
            // The layout of args, {subscriber, join point}, must match the indices the start
            // closure reads back in run.
            aspect.aroundJoinPoint(new StateScanThenScanExerciseSubscriberStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint jp = Factory.makeJP(completedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, jp};
            aspect.aroundJoinPoint(new StateScanThenScanExerciseSubscriberCompletedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Error arguments are packed as {subscriber, throwable, join point}, the order in
            // which the error closure casts them.
            JoinPoint jp = Factory.makeJP(errorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, jp};
            aspect.aroundJoinPoint(new StateScanThenScanExerciseSubscriberErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNext(GetExercisePaperResultBean getExercisePaperResultBean) {
        try {
            JoinPoint jp = Factory.makeJP(nextPart, this, this, getExercisePaperResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, getExercisePaperResultBean, jp};
            // The result bean sits at index 1, between the subscriber and the join point, where
            // the next closure expects it.
            aspect.aroundJoinPoint(new StateScanThenScanExerciseSubscriberNextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static join point descriptors are built once in the static initializer, before any instance
     * callback can run, and every call reuses them.
     */
    private static JoinPoint.StaticPart startPart;
    private static JoinPoint.StaticPart completedPart;
    private static JoinPoint.StaticPart errorPart;
    private static JoinPoint.StaticPart nextPart;

    static {
        initStaticParts();
    }

    /**
     * Each descriptor records the callback's name, its parameter type and name, and a void return,
     * all of kind method-execution.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("StateScanThenScan.java", StateScanThenScanExerciseSubscriber.class);
        startPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateScanThenScan$3", "", "", "", "void"), 182);
        completedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateScanThenScan$3", "", "", "", "void"), 187);
        errorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateScanThenScan$3", "java.lang.Throwable", "e", "", "void"), 192);
        nextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateScanThenScan$3", "com.galvevio.master.service.net.bean.GetExercisePaperResultBean", "getExercisePaperResultBean", "", "void"), 199);
    }

    static final void onStartBody(StateScanThenScanExerciseSubscriber subscriber, JoinPoint jp) {
        // fetching stays true until the completion or error body clears it, and findExercisePaper
        // drops further requests while it does.
        subscriber.owner.fetching = true;
    }

    static final void onCompletedBody(StateScanThenScanExerciseSubscriber subscriber, JoinPoint jp) {
        subscriber.owner.fetching = false;
    }

    static final void onErrorBody(StateScanThenScanExerciseSubscriber subscriber, Throwable t, JoinPoint jp) {
        // The base SszSubscriber error handling runs first. Then a fixed failure message is shown
        // and fetching is cleared so a new scan can start a lookup.
        subscriber.superOnError(t);
        subscriber.owner.showMessage("获取小测本失败，请检查网络后重试！");
        subscriber.owner.fetching = false;
    }

    static final void onNextBody(StateScanThenScanExerciseSubscriber subscriber, GetExercisePaperResultBean getExercisePaperResultBean, JoinPoint jp) {
        // Each link is checked before use. A failed response, or one without data or a template
        // paper, is ignored here, and fetching is left to the completion body.
        if (getExercisePaperResultBean.isOk() && getExercisePaperResultBean.getData() != null
                && getExercisePaperResultBean.getData().getTemplatePaper() != null) {
            subscriber.owner.openPaperEdit(getExercisePaperResultBean.getData().getTemplatePaper().getPaperId());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body a way to reach SszSubscriber.onError, which it cannot call
     * through super itself.
     */
    private void superOnError(Throwable t) {
        super.onError(t);
    }
}
