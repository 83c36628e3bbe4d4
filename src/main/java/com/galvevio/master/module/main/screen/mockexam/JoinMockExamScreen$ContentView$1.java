/*
 * Click listener for the button that the ContentView wires it to. onClick wraps a join point and a
 * HandleClickClosure for SafeAspectJ's around advice, then reports the click to
 * SensorsDataAutoTrackHelper. The body, handleClick, packs the current selection and source id
 * into a pooled Cargo, sends it to the screen's observer and logs a statistic. It reaches the
 * screen only through the ContentView passed to its constructor.
 */
package com.galvevio.master.module.main.screen.mockexam;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JoinMockExamScreen$ContentView$1 implements View.OnClickListener {
   /**
    * Built once in the static initializer, before any click can happen; each onClick pairs it with
    * this listener and the clicked view.
    */
   private static JoinPoint.StaticPart onClickPart = null;
   final JoinMockExamScreen.ContentView contentView;

   static {
      initJoinPoints();
   }

   JoinMockExamScreen$ContentView$1(JoinMockExamScreen.ContentView view) {
      this.contentView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("JoinMockExamScreen.java", JoinMockExamScreen$ContentView$1.class);
      onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.mockexam.JoinMockExamScreen$ContentView$1", "android.view.View", "v", "", "void"), 210);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = {this, view, point};
         // The body runs only if the advice proceeds through the closure; any Throwable it raises
         // reaches the catch below and is rethrown unchanged.
         aspect.aroundJoinPoint(new JoinMockExamScreen$ContentView$1$HandleClickClosure(state).linkClosureAndJoinPoint(69648));
         // Reached only when the advice returns normally, so a click whose body throws is not
         // tracked.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Key 31 gets a comma list rebuilt now from selectedClassIds, while key 235 gets the string
    * stored on the screen by command 1700; the two differ once the user has toggled rows.
    */
   static final void handleClick(JoinMockExamScreen$ContentView$1 listener, View view, JoinPoint point) {
      Cargo cargo = Cargo.obtain();
      cargo.put(31, listener.contentView.screen().getSelectedGroupIds());
      cargo.put(235, listener.contentView.screen().selectedGroupIds);
      cargo.put(22, listener.contentView.screen().sourceId);
      listener.contentView.screen().observer.handleMessage(1502, cargo, null);
      // Released only after handleMessage returns, so the handler can read the cargo during the
      // call.
      cargo.release();
      Click.statisticMessage(listener.contentView.screen().observer, "class_final");
   }

   /**
    * Rethrows any Throwable, checked or not, without declaring it; the RuntimeException return
    * type lets callers write throw sneakyThrow(t) so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
