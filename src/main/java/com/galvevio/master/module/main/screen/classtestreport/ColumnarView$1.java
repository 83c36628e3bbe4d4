/*
 * Turns each animation frame into a chart redraw. onAnimationUpdate builds a JoinPoint from the
 * static part that the static initializer prepares at class load. It packs the listener, the
 * animator and that join point into a ColumnarView$1$AjcClosure1 and passes it to SafeAspectJ's
 * around advice, which reaches updateScale through the closure. updateScale stores the frame's
 * value as the view's bar scale and requests a redraw.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*package*/ class ColumnarView$1 implements ValueAnimator.AnimatorUpdateListener {
   private static JoinPoint.StaticPart onAnimationUpdateJoinPoint;
   final ColumnarView columnarView;

   static {
      initJoinPoints();
   }

   ColumnarView$1(ColumnarView columnarview) {
      this.columnarView = columnarview;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ColumnarView.java", ColumnarView$1.class);
      onAnimationUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.screen.classtestreport.ColumnarView$1", "android.animation.ValueAnimator", "animation", "", "void"), 105);
   }

   @Override
   public void onAnimationUpdate(ValueAnimator valueanimator) {
      try {
         // The static part is never null here, because class initialisation runs initJoinPoints
         // before any instance can receive a callback.
         JoinPoint joinpoint = Factory.makeJP(onAnimationUpdateJoinPoint, this, this, valueanimator);
         SafeAspectJ safeaspectj = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, valueanimator, joinpoint};
         ColumnarView$1$AjcClosure1 closure = new ColumnarView$1$AjcClosure1(args);
         int flags = 69648;
         safeaspectj.aroundJoinPoint(closure.linkClosureAndJoinPoint(flags));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static final void updateScale(ColumnarView$1 listener, ValueAnimator animator, JoinPoint joinPoint) {
      // The cast relies on the animator being built with ValueAnimator.ofFloat, as ColumnarView
      // does; drawColumn multiplies every bar height by this value.
      listener.columnarView.animatedScale = ((Float)animator.getAnimatedValue()).floatValue();
      listener.columnarView.invalidate();
   }

   /**
    * T is inferred as RuntimeException at the call site, so a checked Throwable from the advice
    * leaves onAnimationUpdate unchanged and unwrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
