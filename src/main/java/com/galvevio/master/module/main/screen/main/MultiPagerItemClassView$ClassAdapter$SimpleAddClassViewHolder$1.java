/*
 * Wraps a tap on the simple add-class row. onClick builds a JoinPoint from the static part set at
 * class load, passes handleClick through SafeAspectJ's around advice via closure 1, and then
 * reports the click to SensorsData. handleClick itself posts no message and changes no state.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickPoint;
   final MultiPagerItemClassView.ClassAdapter.SimpleAddClassViewHolder holder;
   final MultiPagerItemClassView.ClassAdapter adapter;

   static {
      // Sets clickPoint once, before onClick can pass it to Factory.makeJP.
      initJoinPoints();
   }

   MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1(MultiPagerItemClassView.ClassAdapter.SimpleAddClassViewHolder holder, MultiPagerItemClassView.ClassAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1.class);
      clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1", "android.view.View", "v", "", "void"), 757);
   }

   // Body of onClick, run through the around-advice closure; it does nothing.
   static final void handleClick(MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1 listener, View view, JoinPoint joinPoint) {
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The state order (listener, view, join point) must match the casts in the closure's run.
         Object[] closureState = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$SimpleAddClassViewHolder$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
         // Runs only after aroundJoinPoint returns normally; a thrown Throwable skips tracking and
         // goes to rethrow.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Rethrows any Throwable unwrapped, checked ones included, because the cast to T is
      // unchecked at runtime; it never returns normally.
      throw (T) thrown;
   }
}
