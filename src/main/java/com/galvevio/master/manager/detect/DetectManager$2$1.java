/*
 * Native detect listener that forwards the manager's shared DetectResult to the Rx subscriber each
 * time the bridge calls onDetectToTransformSucceed. The callback builds a join point and passes a
 * closure to SafeAspectJ's aroundJoinPoint, and notifySubscriber runs only if the advice proceeds
 * through it.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class DetectManager$2$1 implements DetectListener {
    private static JoinPoint.StaticPart onDetectToTransformSucceedPart = null;
    final DetectManager$2 onSubscribe;
    final Subscriber subscriber;

    static {
        initJoinPoints();
    }

    DetectManager$2$1(DetectManager$2 onSubscribe, Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DetectManager.java", DetectManager$2$1.class);
        onDetectToTransformSucceedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDetectToTransformSucceed",
                        "com.galvevio.master.manager.detect.DetectManager$2$1", "", "", "", "void"), 145);
    }

    // Body of onDetectToTransformSucceed, run by the aspect's around advice
    static final void notifySubscriber(DetectManager$2$1 listener, JoinPoint joinPoint) {
        // This is the same object DetectManager$2.call emits after detect returns, so on success
        // the subscriber can receive it more than once.
        listener.subscriber.onNext(listener.onSubscribe.detectManager.detectResult);
    }

    @Override
    public void onDetectToTransformSucceed() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDetectToTransformSucceedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, join point must match the casts in DetectManager$2$1$AjcClosure1.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$2$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the throwable unchanged; the generic return type lets the caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
