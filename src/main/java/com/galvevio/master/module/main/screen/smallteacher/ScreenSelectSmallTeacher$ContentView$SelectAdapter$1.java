/*
 * Click listener for the first-tips header row, attached by bindHolder on each bind of that row. A
 * click passes through SafeAspectJ's around advice, whose closure calls sendFirstTipsMessage, and
 * is then reported to SensorsDataAutoTrackHelper. The message carries no cargo and is the same
 * 4303 that the action bar's button with id 22 sends.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenSelectSmallTeacher$ContentView$SelectAdapter$1 implements View.OnClickListener {
   /**
    * The adapter that created this listener. It is the path back to the ContentView and the
    * screen's observer.
    */
   final ScreenSelectSmallTeacher.ContentView.SelectAdapter adapter;

   /**
    * Descriptor for onClick, filled by the static block when the class loads.
    */
   private static JoinPoint.StaticPart clickPoint = null;

   static {
      ScreenSelectSmallTeacher$ContentView$SelectAdapter$1.initAspectPoints();
   }

   private static void initAspectPoints(){
      Factory factory = new Factory("ScreenSelectSmallTeacher.java", ScreenSelectSmallTeacher$ContentView$SelectAdapter$1.class);

      clickPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$SelectAdapter$1", "android.view.View", "v", "", "void"), 288);
   }

   ScreenSelectSmallTeacher$ContentView$SelectAdapter$1(ScreenSelectSmallTeacher.ContentView.SelectAdapter selectAdapter) {
      this.adapter = selectAdapter;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      // The join point records this listener as both this and target, with v as its only argument.
      // Tracking runs only after the advice returns normally.
      final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   static final void sendFirstTipsMessage(ScreenSelectSmallTeacher$ContentView$SelectAdapter$1 listener , View view , JoinPoint joinPoint){
      // Walks from the adapter to its ContentView and then to the enclosing screen to reach the
      // observer. It sends null for both containers.
      listener.adapter.getContentView().getScreen().observer.handleMessage(4303, null, null);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
