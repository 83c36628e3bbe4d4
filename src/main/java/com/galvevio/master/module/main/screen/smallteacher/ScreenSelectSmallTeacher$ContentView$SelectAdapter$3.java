/*
 * Click listener for an unselected-student row that toggles its check mark. A click goes through
 * SafeAspectJ's around advice to toggleUnselected and is then tracked by
 * SensorsDataAutoTrackHelper. toggleUnselected flips the bean's hasPreSelected flag, keeps the
 * adapter's pendingIds in step, and rebinds only this row. That rebind makes bindHolder redraw the
 * check image and re-evaluate the submit button.
 */
package com.galvevio.master.module.main.screen.smallteacher;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenSelectSmallTeacher$ContentView$SelectAdapter$3 implements View.OnClickListener {
   final ScreenSelectSmallTeacher.ContentView.SelectAdapter adapter;
   /**
    * The bean shared with the adapter's items list, so flipping its flag here is what
    * getCheckedIds later sees on submit.
    */
   final ScreenSelectSmallTeacher.UnSelectedItemBean bean;
   /**
    * Adapter position including the header row. For example, position 2 refers to items.get(1).
    */
   final int position;

   /**
    * Descriptor for onClick, filled once by the static block.
    */
   private static JoinPoint.StaticPart clickPoint = null;

   static {
      ScreenSelectSmallTeacher$ContentView$SelectAdapter$3.initAspectPoints();
   }

   private static void initAspectPoints() {
      Factory factory = new Factory("ScreenSelectSmallTeacher.java", ScreenSelectSmallTeacher$ContentView$SelectAdapter$3.class);

      clickPoint = factory.makeSJP("method-execution",
         factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.smallteacher.ScreenSelectSmallTeacher$ContentView$SelectAdapter$3", "android.view.View", "v", "", "void"), 343);
   }

   ScreenSelectSmallTeacher$ContentView$SelectAdapter$3(ScreenSelectSmallTeacher.ContentView.SelectAdapter selectAdapter, ScreenSelectSmallTeacher.UnSelectedItemBean unSelectedItemBean, int i) {
      this.adapter = selectAdapter;
      this.bean = unSelectedItemBean;
      this.position = i;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
      try {
         SafeAspectJ.aspectOf().aroundJoinPoint(new ScreenSelectSmallTeacher$ContentView$SelectAdapter$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   static final void toggleUnselected(ScreenSelectSmallTeacher$ContentView$SelectAdapter$3 listener , View view , JoinPoint joinPoint){
      // The flag is flipped first so that the branch below reads the new state: unchecked becomes
      // checked and adds the id, checked becomes unchecked and removes it.
      listener.bean.setHasPreSelected(!listener.bean.isHasPreSelected());
      if (listener.bean.hasPreSelected) {
         // Ids are stored as String.valueOf of the long id. For example, student 42 becomes "42".
         listener.adapter.pendingIds.add(String.valueOf(listener.bean.getStudentId()));
      } else {
         // List.remove(Object) removes the first entry equal to the id string. Because toggles
         // alternate, each id appears at most once.
         listener.adapter.pendingIds.remove(String.valueOf(listener.bean.getStudentId()));
      }
      // Rebinding only this row redraws the check image. bindHolder's final step then enables or
      // disables the submit button according to pendingIds.
      listener.adapter.notifyItemChanged(listener.position);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
