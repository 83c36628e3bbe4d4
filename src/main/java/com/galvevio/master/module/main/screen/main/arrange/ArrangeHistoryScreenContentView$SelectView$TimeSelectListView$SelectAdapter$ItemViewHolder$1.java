/*
 * Handles taps on items in the time selection list. Each onClick wraps the call in a JoinPoint and
 * passes an AjcClosure1 to the SafeAspectJ around advice, whose closure calls handleClick.
 * handleClick stores the tapped item's data as selectedData and notifies the outermost object
 * through onSelectionChanged. After the advice finishes, the click is reported to
 * SensorsDataAutoTrackHelper. The static join point is prepared once, when the class loads.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1 implements View.OnClickListener {
   /**
    * One static part, describing the execution of onClick, is shared by all instances. Each click
    * adds its own dynamic JoinPoint on top of it.
    */
   private static JoinPoint.StaticPart onClickJoinPoint;

   /**
    * handleClick needs this holder's selectItemView and its this$3 link. A listener without a
    * holder would fail on the first click.
    */
   final ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter.ItemViewHolder itemViewHolder;
   final ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter adapter;

   static {
      // Running this at class load guarantees that onClickJoinPoint is set before any click can
      // arrive.
      initJoinPoints();
   }

   ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1(ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter.ItemViewHolder holder, ArrangeHistoryScreenContentView.SelectView.TimeSelectListView.SelectAdapter adapter) {
      this.itemViewHolder = holder;
      this.adapter = adapter;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ArrangeHistoryScreenContentView.java", ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1.class);
      // The method signature names onClick with a single View parameter v and a void return,
      // matching the method below. The Factory above ties it to the source file name.
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1", "android.view.View", "v", "", "void"), 2194);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         // This listener is both this and target, and v is the single argument. A fresh JoinPoint
         // is created on each tap.
         JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The closure casts by position, so this array must keep the order listener, view, join
         // point.
         Object[] closureArgs = new Object[]{this, v, joinPoint};
         // Whether and when handleClick runs depends on the aspect proceeding through the closure
         // that is passed here with its join point linked.
         aspect.aroundJoinPoint((new ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1$AjcClosure1(closureArgs)).linkClosureAndJoinPoint(69648));
         // Analytics tracking runs only after the advice returns normally. A throwable from the
         // advice skips it.
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         // rethrow always throws, so nothing is returned. The throw statement satisfies flow
         // analysis and lets checked throwables leave onClick undeclared.
         throw rethrow(throwable);
      }
   }

   static final void handleClick(ArrangeHistoryScreenContentView$SelectView$TimeSelectListView$SelectAdapter$ItemViewHolder$1 listener, View view, JoinPoint joinPoint) {
      // The selected data is written before the notification, so onSelectionChanged already sees
      // the new selection.
      listener.itemViewHolder.this$3.selectedData = listener.itemViewHolder.selectItemView.getData();
      // The chain this$3, this$2, this$1 and this$0 walks outward through four enclosing instances
      // to reach the object that reacts to selection changes.
      listener.itemViewHolder.this$3.this$2.this$1.this$0.onSelectionChanged();
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
