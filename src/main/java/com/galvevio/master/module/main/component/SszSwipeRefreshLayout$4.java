/*
 * Animation listener whose only effect comes at the end: when the layout is not in scale mode, it
 * starts moving the spinner back toward its start position from the target's current top. Each
 * callback builds a join point from a static part prepared at class load and packs itself, the
 * animation and that join point into a state array. It hands a closure over that array to the
 * SafeAspectJ aspect. The start and repeat handlers reached this way are empty.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class SszSwipeRefreshLayout$4 implements Animation.AnimationListener {
     /**
      * Static join point parts, one per callback; they stay null until the static initializer runs
      * initJoinPoints.
      */
     private static JoinPoint.StaticPart startPoint = null;

     private static JoinPoint.StaticPart endPoint = null;

     private static JoinPoint.StaticPart repeatPoint = null;

     SszSwipeRefreshLayout$4(SszSwipeRefreshLayout layout) {
         this.layout = layout;
     }

     /**
      * Owning layout that the end handler reads; it is set once, in the constructor.
      */
     final SszSwipeRefreshLayout layout;

     /**
      * Builds one static part per callback from that callback's signature, so each makeJP call
      * describes the right method.
      */
     private static void initJoinPoints() {
         Factory factory = new Factory("SszSwipeRefreshLayout.java", com.galvevio.master.module.main.component.SszSwipeRefreshLayout$4.class);
         startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$4", "android.view.animation.Animation", "animation", "", "void"),812);
         endPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$4", "android.view.animation.Animation", "animation", "", "void"),816);
         repeatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$4", "android.view.animation.Animation", "animation", "", "void"),823);
     }

     static {
         // Runs once at class initialization, so the static parts are set before any callback can
         // fire.
         com.galvevio.master.module.main.component.SszSwipeRefreshLayout$4.initJoinPoints();
     }

     @Override
     public void onAnimationStart(Animation animation) {
         JoinPoint joinPoint;
         try {
             // The join point records this as both this and target, with the animation as the only
             // argument.
             joinPoint = Factory.makeJP(startPoint, this, this, animation);
             SafeAspectJ aspect = SafeAspectJ.aspectOf();
             int flags = 69648;
             Object[] state = new Object[3];
             state[0] = this;
             state[1] = animation;
             state[2] = joinPoint;
             aspect.aroundJoinPoint(new SszSwipeRefreshLayout$4$AjcClosure1(state).linkClosureAndJoinPoint(flags));
         } catch (Throwable thrown) {
             throw rethrow(thrown);
         }
     }

     @Override
     public void onAnimationEnd(Animation animation) {
         JoinPoint joinPoint;
         try {
             joinPoint = Factory.makeJP(endPoint, this, this, animation);
             SafeAspectJ aspect = SafeAspectJ.aspectOf();
             int flags = 69648;
             Object[] state = new Object[3];
             state[0] = this;
             state[1] = animation;
             state[2] = joinPoint;
             // Proceeding on the join point linked to this closure is what calls
             // handleAnimationEnd.
             aspect.aroundJoinPoint(new SszSwipeRefreshLayout$4$AjcClosure3(state).linkClosureAndJoinPoint(flags));
         } catch (Throwable thrown) {
             // rethrow lets a checked throwable from the aspect leave unchanged through a method
             // that declares none.
             throw rethrow(thrown);
         }
     }

     @Override
     public void onAnimationRepeat(Animation animation) {
         JoinPoint joinPoint;
         try {
             joinPoint = Factory.makeJP(repeatPoint, this, this, animation);
             SafeAspectJ aspect = SafeAspectJ.aspectOf();
             int flags = 69648;
             Object[] state = new Object[3];
             state[0] = this;
             state[1] = animation;
             state[2] = joinPoint;
             aspect.aroundJoinPoint(new SszSwipeRefreshLayout$4$AjcClosure5(state).linkClosureAndJoinPoint(flags));
         } catch (Throwable thrown) {
             throw rethrow(thrown);
         }
     }

     /**
      * Start handler: does nothing, so the aspect call is the only work done on start.
      */
     static final void handleAnimationStart(SszSwipeRefreshLayout$4 self, Animation animation, JoinPoint joinPoint) {

     }

     /**
      * End handler: does nothing in scale mode, because there the spinner is not moved back.
      */
     static final void handleAnimationEnd(SszSwipeRefreshLayout$4 self, Animation animation, JoinPoint joinPoint) throws Throwable {
         if (!self.layout.scale) {
             // Starts the return from the target view's current top; passing null means no
             // listener is notified when that animation ends.
             self.layout.animateOffsetToStartPosition(self.layout.mTarget.getTop(), null);
         }
     }

     /**
      * Repeat handler: does nothing, so the aspect call is the only work done on repeat.
      */
     static final void handleAnimationRepeat(SszSwipeRefreshLayout$4 self, Animation animation, JoinPoint joinPoint) {

     }

     // Rethrows any throwable without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // The erased cast throws the caught throwable as it is; the RuntimeException return type
         // only lets callers write throw rethrow(...).
         throw (T) thrown;
     }
 }
