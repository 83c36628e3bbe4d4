/*
 * Handles the scanner-info response that subscribeScannerInfo requests, as an SszSubscriber. Each
 * callback builds a runtime join point from a static part made once when the class loads, packs
 * this object, any argument and that join point into an AroundClosure, and passes it to the
 * SafeAspectJ aspect's aroundJoinPoint; the closure's run then calls the matching static body.
 * onNext records two server flags in StorageService and pushes the scanner flag to the owning
 * state, while onError runs the base error handling and prints the stack trace.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetScannerEnableBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectPhoneScan$3 extends SszSubscriber<GetScannerEnableBean> {
    /**
     * Static join point parts, filled by initJoinPoints when the class loads and then shared by
     * every instance.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * Owning state; the notification from applyScannerEnable goes to it.
     */
    final StateTestBookCorrectPhoneScan scan;

    static {
        initJoinPoints();
    }

    StateTestBookCorrectPhoneScan$3(StateTestBookCorrectPhoneScan scan) {
        super();
        this.scan = scan;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectPhoneScan.java", StateTestBookCorrectPhoneScan$3.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$3", "", "", "", "void"), 218);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$3", "java.lang.Throwable", "e", "",
                "void"), 222);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$3",
                "com.galvevio.master.service.net.bean.GetScannerEnableBean", "getScannerEnableBean", "", "void"), 229);
    }

    @Override
    public void onCompleted() {
        try {
            // The join point names this object as both this and target; anything the advice or
            // body throws is rethrown as-is by the catch below.
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$3$OnCompletedAdviceClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; throwing its declared result lets a checked Throwable
            // leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, e, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$3$NotifyErrorAndPrintClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void notifyErrorAndPrint(StateTestBookCorrectPhoneScan$3 subscriber, Throwable e, JoinPoint point) {
        // superOnError exists because a static method cannot call super.onError; the base handler
        // runs before the trace is printed.
        subscriber.superOnError(e);
        e.printStackTrace();
    }

    @Override
    public void onNext(GetScannerEnableBean getScannerEnableBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, getScannerEnableBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, getScannerEnableBean, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$3$ApplyScannerEnableClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void applyScannerEnable(StateTestBookCorrectPhoneScan$3 subscriber, GetScannerEnableBean getScannerEnableBean, JoinPoint point) {
        // A response that is not ok, or ok with null data, changes nothing: both stored flags keep
        // their earlier values and no notification is sent.
        if (getScannerEnableBean.isOk() && getScannerEnableBean.getData() != null) {
            // Only the value 1 means true; 0 or any other number stores false.
            if (getScannerEnableBean.getData().getUploadExerciseDetectResult() == 1) {
                StorageService.getsInstance().setTestBookUploadDetectResult(true);
            } else {
                StorageService.getsInstance().setTestBookUploadDetectResult(false);
            }
            // Same rule for the scanner flag; the state is told the stored value, and the return
            // keeps the false branch from also running.
            if (getScannerEnableBean.getData().getScannerEnable() == 1) {
                StorageService.getsInstance().setScannerEnable(true);
                StateTestBookCorrectPhoneScan.callNotifyScannerEnable(subscriber.scan, true);
                return;
            }
            StorageService.getsInstance().setScannerEnable(false);
            StateTestBookCorrectPhoneScan.callNotifyScannerEnable(subscriber.scan, false);
        }
    }

    static final void onCompletedAdvice(StateTestBookCorrectPhoneScan$3 subscriber, JoinPoint point) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
