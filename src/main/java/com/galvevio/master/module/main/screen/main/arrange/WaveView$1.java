/*
 * Animation update listener for WaveView that sends each animator frame through SafeAspectJ's
 * around advice, which proceeds into applyAnimatedValue via WaveView$1$AjcClosure1. The static
 * join-point descriptor is built once at class load and reused for every frame. Each update copies
 * the animator's float into the view's phase field and requests a redraw.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class WaveView$1 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart updateJoinPoint;
    final WaveView waveView;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("WaveView.java", WaveView$1.class);
        updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.screen.main.arrange.WaveView$1", "android.animation.ValueAnimator", "animation", "", "void"), 61);
    }

    WaveView$1(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // A new join point is made for each frame, pairing the shared static descriptor with
            // this listener and the current animator.
            JoinPoint point = Factory.makeJP(updateJoinPoint, this, this, (Object) animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            AroundClosure closure = new WaveView$1$AjcClosure1(new Object[]{this, animation, point});
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice chain escapes unchanged, even though onAnimationUpdate
            // declares no checked exceptions.
            throw rethrow(th);
        }
    }

    final static void applyAnimatedValue(WaveView$1 listener, ValueAnimator animation, JoinPoint point) {
        // The cast expects Float values, which the ofFloat animator built in WaveView supplies;
        // any other value type would throw ClassCastException here.
        listener.waveView.currentAnimWavesNum = ((Float) animation.getAnimatedValue()).floatValue();
        listener.waveView.invalidate();//每次数值变化时进行重绘
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
