/*
 * Rewrites the paper count text on every frame of the animator started by ContentView.update. Each
 * frame goes through the SafeAspectJ around advice, whose closure calls updatePaperCount. The
 * static join-point part is built once, at class load, before any frame arrives.
 */
package com.galvevio.master.module.main.screen.resource;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenTipGoResource$ContentView$2 implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Owning view; updatePaperCount writes to its paperCountTv.
     */
    final ScreenTipGoResource.ContentView contentView;

    ScreenTipGoResource$ContentView$2(ScreenTipGoResource.ContentView contentView) {
        this.contentView = contentView;
    }

    private static JoinPoint.StaticPart onAnimationUpdateJp;

    private static void initJoinPoints(){
        Factory factory = new Factory("ScreenTipGoResource.java", ScreenTipGoResource$ContentView$2.class);
        onAnimationUpdateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.screen.resource.ScreenTipGoResource$ContentView$2", "android.animation.ValueAnimator", "animation", "", "void"), 167);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationUpdateJp, this, this, valueAnimator);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order must match the casts in AnimationUpdateClosure.run.
            Object[] args = {this, valueAnimator, joinPoint};
            aspect.aroundJoinPoint(new ScreenTipGoResource$ContentView$2$AnimationUpdateClosure(args).linkClosureAndJoinPoint(69648));
        } catch(Throwable th) {
            // Throwables leave unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    static final void updatePaperCount(ScreenTipGoResource$ContentView$2 listener, ValueAnimator valueAnimator, JoinPoint joinPoint) {
        // The animator comes from ValueAnimator.ofFloat, so the animated value is a Float. The
        // long cast truncates, so 127.8 shows as 127, and the last frame shows the end count
        // itself.
        float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        listener.contentView.paperCountTv.setText(listener.contentView.getCountSSB((long) value, " 套试卷"));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
