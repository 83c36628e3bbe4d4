/*
 * Click listener on each answer card. onClick builds a join point, runs the real body,
 * recordItemClick, through SafeAspectJ's around advice, and then reports the click to the Sensors
 * Data tracker. recordItemClick reads the answer the holder bound most recently. It sends that
 * student's id and correctness to the screen's observer in a Cargo as message 4801.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint = null;
   /**
    * Gives access to the owning ContentView and its screen's observer.
    */
   final ScreenAnswerSituation.ContentView.AnswerSituationAdapter adapter;
   /**
    * Read at click time, so the click reports whichever bean was bound to this holder last.
    */
   final ScreenAnswerSituation.ContentView.AnswerSituationAdapter.ItemViewHolder holder;

   static {
      // Fills onClickJoinPoint when the class loads, before any instance can receive a click.
      initJoinPoints();
   }

   ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1(ScreenAnswerSituation.ContentView.AnswerSituationAdapter.ItemViewHolder holder, ScreenAnswerSituation.ContentView.AnswerSituationAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   private static void initJoinPoints() {
      // The static part describes the public void onClick(View) method.
      Factory factory = new Factory("ScreenAnswerSituation.java", ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1", "android.view.View", "v", "", "void"), 310);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order this, v, joinPoint is the order the closure reads back by index.
         Object[] state = {this, v, joinPoint};
         aspect.aroundJoinPoint(new ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         // Tracking runs only when the advice returns normally; a throw skips it and goes to the
         // catch.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         // Anything thrown, checked or not, propagates unwrapped.
         throw rethrow(throwable);
      }
   }

   static final void recordItemClick(ScreenAnswerSituation$ContentView$AnswerSituationAdapter$ItemViewHolder$1 listener, View v, JoinPoint joinPoint) {
      // A holder that has never been bound to a non-null bean sends nothing.
      if(listener.holder.bean != null) {
         Cargo cargo = Cargo.obtain();
         cargo.put(53, listener.holder.bean.getStudent_id());
         cargo.put(261, listener.holder.bean.getIs_correct());
         listener.adapter.getContentView().getScreen().observer.handleMessage(4801, cargo, null);
         // Released after handleMessage returns, pairing with obtain.
         cargo.release();
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped;
    * the return type only lets callers write throw rethrow(...), and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
