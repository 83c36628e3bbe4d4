/*
 * Handles a click on a paper item by passing it through around advice and then sending the paper's
 * details to the screen's observer. onClick builds a join point from the static part prepared at
 * class load and packs itself, the view and the join point into a closure for SafeAspectJ. The
 * closure calls handlePaperClick, which fills a Cargo for handleMessage. The click is then
 * reported to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$PaperItemView$1 implements View.OnClickListener {
   /**
    * Null until the static block runs initStaticParts, which happens before any instance can
    * handle a click.
    */
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final StudentDetailsScreenContentView.PaperItemView paperItemView;

   static {
      initStaticParts();
   }

   StudentDetailsScreenContentView$PaperItemView$1(StudentDetailsScreenContentView.PaperItemView itemView) {
      this.paperItemView = itemView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$PaperItemView$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$PaperItemView$1", "android.view.View", "v", "", "void"), 1811);
   }

   /**
    * Does nothing when the item has no studentPaper. Otherwise key 22 gets the parent id for type
    * 4 and the paper id for any other type, so a type 4 paper with parent 7 and id 12 sends 7.
    */
   static final void handlePaperClick(StudentDetailsScreenContentView$PaperItemView$1 listener, View view, JoinPoint joinPoint) {
      if(listener.paperItemView.studentPaper != null) {
         Cargo cargo = Cargo.obtain();
         if(listener.paperItemView.studentPaper.getPaper().getType() == 4) {
            cargo.put(22, listener.paperItemView.studentPaper.getPaper().getParent_id());
         } else {
            cargo.put(22, listener.paperItemView.studentPaper.getPaper().getPaper_id());
         }

         cargo.put(66, listener.paperItemView.studentPaper.getPaper().getType());
         cargo.put(42, listener.paperItemView.studentPaper.getPaper().getTitle());
         listener.paperItemView.studentDetailsScreenContentView.observer.handleMessage(170, cargo, null);
         // Released only after handleMessage returns, so the cargo stays filled for the whole
         // call.
         cargo.release();
      }

   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, view, joinPoint};
         // The closure reads this array by index, so the order of this, view and join point must
         // stay as built here.
         aspect.aroundJoinPoint((new StudentDetailsScreenContentView$PaperItemView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
         // Skipped if the advice throws, because the throwable goes straight to the catch and is
         // rethrown unchecked.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
