/*
 * A click listener for items in the class selection list. onClick builds a JoinPoint for the call
 * and hands the real work to a SafeAspectJ around advice through an AjcClosure1. The closure's run
 * calls handleClick, which copies the clicked item's data into selectedData and then calls
 * onSelectionChanged. After the advice returns, the click is reported to
 * SensorsDataAutoTrackHelper. The static join point must exist before onClick runs, so it is made
 * in the static initializer.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1 implements View.OnClickListener {
   /**
    * This describes the execution of onClick and is shared by every instance of the listener. Each
    * click pairs it with the current target and argument in Factory.makeJP.
    */
   private static JoinPoint.StaticPart onClickJoinPoint;

   /**
    * handleClick reaches the selection state and the outer views through this holder, so it must
    * be non-null before a click arrives.
    */
   final ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter.ItemViewHolder itemViewHolder;
   final ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter adapter;

   static {
      // The join point is built once, when the class loads, so the static part is never null when
      // onClick runs.
      initJoinPoints();
   }

   ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1(ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter.ItemViewHolder holder, ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.SelectAdapter adapter) {
      this.itemViewHolder = holder;
      this.adapter = adapter;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1.class);
      // The signature records onClick as taking one android.view.View named v and returning void.
      // The source file name, given to the Factory above, becomes part of the join point's
      // location details.
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1", "android.view.View", "v", "", "void"), 2003);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         // Both this and target are this listener, and v is the only argument. A new JoinPoint is
         // made on every click, while the static part is reused.
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order is fixed: the listener, the view, then the join point. The closure's run
         // casts each slot by this position.
         Object[] closureArgs = new Object[]{this, v, joinPoint};
         // handleClick runs only if the aspect proceeds through the closure. The aspect receives
         // the closure with its join point linked, and it decides how and when to invoke it.
         aspect.aroundJoinPoint((new ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1(closureArgs)).linkClosureAndJoinPoint(69648));
         // Tracking happens after the advice returns. If the advice throws, control jumps to the
         // catch block and the click is not reported.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         // rethrow never returns normally. The throw statement only ends the catch block for flow
         // analysis, so checked throwables pass out of onClick without being declared.
         throw rethrow(throwable);
      }
   }

   static final void handleClick(ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$SelectAdapter$ItemViewHolder$1 listener, View view, JoinPoint joinPoint) {
      // The shared selection field is updated before onSelectionChanged runs. Swapping these two
      // steps would let listeners read the previous selection.
      listener.itemViewHolder.this$3.selectedData = listener.itemViewHolder.selectItemView.getData();
      // The call climbs four enclosing-instance links, this$3, this$2, this$1 and this$0, to reach
      // the outermost object and tell it the selection changed.
      listener.itemViewHolder.this$3.this$2.this$1.this$0.onSelectionChanged();
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
