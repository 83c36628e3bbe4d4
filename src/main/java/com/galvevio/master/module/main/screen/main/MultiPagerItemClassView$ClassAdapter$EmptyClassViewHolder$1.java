/*
 * Handles a tap on the empty-class placeholder by posting message 44, with no cargo, to the
 * adapter's view observer. onClick builds a JoinPoint from the static part made at class load,
 * runs handleClick through SafeAspectJ's around advice via closure 1, and then reports the click
 * to SensorsData.
 */
package com.galvevio.master.module.main.screen.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickPoint;
   final MultiPagerItemClassView.ClassAdapter.EmptyClassViewHolder holder;
   final MultiPagerItemClassView.ClassAdapter adapter;

   static {
      // Sets clickPoint at class load, before onClick can pass it to Factory.makeJP.
      initJoinPoints();
   }

   MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1(MultiPagerItemClassView.ClassAdapter.EmptyClassViewHolder holder, MultiPagerItemClassView.ClassAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1.class);
      clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1", "android.view.View", "v", "", "void"), 447);
   }

   // Body of onClick, run through the around-advice closure.
   static final void handleClick(MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1 listener, View view, JoinPoint joinPoint) {
      listener.holder.adapter.view.observer.handleMessage(44, null, null);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The state order (listener, view, join point) matches the casts in the closure's run.
         Object[] closureState = new Object[]{this, view, joinPoint};
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$EmptyClassViewHolder$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
         // Reached only if aroundJoinPoint returns normally; a thrown Throwable skips the tracking
         // call and goes to rethrow.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         // rethrow passes the Throwable on unwrapped, checked ones included.
         throw rethrow(throwable);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
