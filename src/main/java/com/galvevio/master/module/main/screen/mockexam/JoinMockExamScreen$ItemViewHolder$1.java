/*
 * Click listener on each class row that toggles whether the row's id is in the screen's
 * selectedClassIds and mirrors that in the checkbox's selected state. onClick routes the body
 * through SafeAspectJ's around advice with a HandleClickClosure, then reports the click to
 * SensorsDataAutoTrackHelper. The list it edits is shared with the adapter's row binding and with
 * the ContentView's button listener, which reads it when sending the chosen ids.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JoinMockExamScreen$ItemViewHolder$1 implements View.OnClickListener {
   /**
    * Static part of the join point, made once at class load and combined on each click with this
    * listener and the view.
    */
   private static JoinPoint.StaticPart onClickPart = null;
   /**
    * The holder supplies the row's id and lock flag; the screen owns the selection list and the
    * observer.
    */
   final JoinMockExamScreen.ItemViewHolder holder;
   final JoinMockExamScreen screen;

   static {
      initJoinPoints();
   }

   JoinMockExamScreen$ItemViewHolder$1(JoinMockExamScreen.ItemViewHolder holder, JoinMockExamScreen screen) {
      this.holder = holder;
      this.screen = screen;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("JoinMockExamScreen.java", JoinMockExamScreen$ItemViewHolder$1.class);
      onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ItemViewHolder$1", "android.view.View", "view", "", "void"), 365);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, view, point};
         // The body runs only if the advice proceeds; anything it throws reaches the catch below
         // and is rethrown unchanged.
         aspect.aroundJoinPoint(new JoinMockExamScreen$ItemViewHolder$1$HandleClickClosure(state).linkClosureAndJoinPoint(69648));
         // Reached only when the advice returns normally.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   static final void handleClick(JoinMockExamScreen$ItemViewHolder$1 listener, View view, JoinPoint point) {
      // A locked row ignores clicks and keeps its current selection.
      if(!listener.holder.locked) {
         // Contains boxes itemId to Long, so it matches stored ids by value.
         if(listener.screen.selectedClassIds.contains(listener.holder.itemId)) {
            listener.holder.checkBox.setSelected(false);
            // Boxing to Long makes this remove(Object), deleting the matching id rather than an
            // entry at some index.
            listener.screen.selectedClassIds.remove(Long.valueOf(listener.holder.itemId));
         } else {
            listener.holder.checkBox.setSelected(true);
            listener.screen.selectedClassIds.add(Long.valueOf(listener.holder.itemId));
            // Only selecting a row sends the sign_class statistic; deselecting sends none.
            Click.statisticMessage(listener.screen.observer, "sign_class");
         }

      }
   }

   /**
    * Rethrows any Throwable without declaring it; the return type lets onClick write throw
    * sneakyThrow(t).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
