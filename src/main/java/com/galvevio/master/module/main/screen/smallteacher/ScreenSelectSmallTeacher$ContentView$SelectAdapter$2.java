/*
 * Click listener for a selected-student row. bindHolder attaches it only when that student's
 * markedNumber is non-zero. A click goes through SafeAspectJ's around advice to
 * sendStudentSelected and is then tracked by SensorsDataAutoTrackHelper. sendStudentSelected sends
 * message 4301 to the screen's observer, carrying the student's id and name from the bean captured
 * at bind time.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenSelectSmallTeacher$ContentView$SelectAdapter$2 implements View.OnClickListener {
   /**
    * The adapter is used only to reach the ContentView and the screen's observer.
    */
   final ScreenSelectSmallTeacher.ContentView.SelectAdapter adapter;
   /**
    * The bean bound to the row when the listener was made. A later rebind of the holder attaches a
    * new listener rather than changing this one.
    */
   final ScreenSelectSmallTeacher.SelectedItemBean bean;

   /**
    * Descriptor for onClick, filled once by the static block.
    */
   private static JoinPoint.StaticPart clickPoint = null;

   static {
      ScreenSelectSmallTeacher$ContentView$SelectAdapter$2.initAspectPoints();
   }

   private static void initAspectPoints() {
      Factory factory = new Factory("ScreenSelectSmallTeacher.java", ScreenSelectSmallTeacher$ContentView$SelectAdapter$2.class);

      clickPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$SelectAdapter$2", "android.view.View", "v", "", "void"), 320);
   }

   ScreenSelectSmallTeacher$ContentView$SelectAdapter$2(ScreenSelectSmallTeacher.ContentView.SelectAdapter selectAdapter, ScreenSelectSmallTeacher.SelectedItemBean selectedItemBean) {
      this.adapter = selectAdapter;
      this.bean = selectedItemBean;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      // Packs this listener, the view and the join point in the order the closure's run reads them
      // back.
      final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   static final void sendStudentSelected(ScreenSelectSmallTeacher$ContentView$SelectAdapter$2 listener , View view , JoinPoint joinPoint){
      // Id and name go under keys 53 and 55. The id is put as the long that getStudentId returns,
      // not as a String.
      Cargo cargo = Cargo.obtain();
      cargo.put(53, listener.bean.getStudentId());
      cargo.put(55, listener.bean.getStudentName());
      listener.adapter.getContentView().getScreen().observer.handleMessage(4301, cargo, null);
      // The cargo is released only after the observer's handleMessage returns.
      cargo.release();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
