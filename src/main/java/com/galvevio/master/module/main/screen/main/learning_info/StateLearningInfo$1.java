package com.galvevio.master.module.main.screen.main.learning_info;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.StartCheckInfo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of the startup check request (message 17 reloads it with the class list). Like
 * StateMain's own request of the same check, its answer is not acted on here: the class list that
 * shows transfers comes from PersonManager.
 */
class StateLearningInfo$1 extends SszSubscriber<StartCheckInfo> {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateLearningInfo state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateLearningInfo.java", StateLearningInfo$1.class);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.main.learning_info.StateLearningInfo$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.main.learning_info.StateLearningInfo$1", "com.galvevio.master.service.net.bean.StartCheckInfo", "startCheckInfo", "", "void"), 0);
    }

    StateLearningInfo$1(StateLearningInfo state) {
        this.state = state;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] closureState = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateLearningInfo$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateLearningInfo$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(StartCheckInfo startCheckInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, startCheckInfo);
            Object[] closureState = {this, startCheckInfo, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateLearningInfo$1$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleStartCheckInfo(StateLearningInfo$1 subscriber, StartCheckInfo startCheckInfo, JoinPoint joinPoint) {
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
