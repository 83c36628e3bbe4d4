/*
 * Detection listener that TestBookScanManager$1 passes to the parse bridge's detect call. Whenever
 * onDetectToTransformSucceed fires, it hands the manager's shared detectResult to the subscriber
 * before detect has returned. The callback goes through SafeAspectJ.aroundJoinPoint with
 * TestBookScanManager$1$1$AjcClosure1, which calls back into the static internal method. The
 * join-point descriptor it uses is built once, when the class loads.
 */
package com.galvevio.master.manager;

import com.syrovo.jni.DetectListener;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class TestBookScanManager$1$1 implements DetectListener {
    /**
     * Filled by initStaticParts in the static initializer, so it exists before any callback passes
     * it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onDetectToTransformSucceedStaticPart = null;
    final TestBookScanManager$1 outer;
    final Subscriber subscriber;

    static {
        initStaticParts();
    }

    TestBookScanManager$1$1(TestBookScanManager$1 outer, Subscriber subscriber){
        this.outer = outer;
        this.subscriber = subscriber;
    }

    private static void initStaticParts(){
        Factory factory = new Factory("TestBookScanManager.java", TestBookScanManager$1$1.class);
        onDetectToTransformSucceedStaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onDetectToTransformSucceed",
                "com.galvevio.master.manager.TestBookScanManager$1$1",
                "",
                "",
                "",
                "void"
            ),
            202
        );
    }

    @Override
    public void onDetectToTransformSucceed(){
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onDetectToTransformSucceedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, thisJoinPoint};
            aspect.aroundJoinPoint(new TestBookScanManager$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Emits the same detectResult instance that TestBookScanManager$1.call emits again after
     * detect returns with a zero resultCode, so a subscriber may receive one object twice. This
     * early emission happens before the result code is checked at all.
     */
    static final void onDetectToTransformSucceedInternal(TestBookScanManager$1$1 listener, JoinPoint thisJoinPoint){
        listener.subscriber.onNext(listener.outer.manager.detectResult);
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable from aroundJoinPoint leave the listener
        // callback unchanged, without wrapping and without a throws clause.
        throw (T) thrown;
    }
}
