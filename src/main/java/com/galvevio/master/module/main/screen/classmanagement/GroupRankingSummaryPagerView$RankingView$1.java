/*
 * Click listener attached to each ranking section. A click runs onClickBody through the
 * SafeAspectJ around advice, then reports the click through SensorsDataAutoTrackHelper.
 * onClickBody forwards to the section's onTitleLabelClicked, so each RankingView subclass decides
 * which message is sent.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GroupRankingSummaryPagerView$RankingView$1 implements View.OnClickListener {
   /**
    * Describes onClick(View) so the advice can identify it; set once by the static initializer.
    */
   private static JoinPoint.StaticPart onClickStaticPart = null;
   /**
    * Section this listener belongs to; the click is forwarded to it.
    */
   final GroupRankingSummaryPagerView.RankingView rankingView;

   static {
      initStaticParts();
   }

   GroupRankingSummaryPagerView$RankingView$1(GroupRankingSummaryPagerView.RankingView rankingView) {
      this.rankingView = rankingView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("GroupRankingSummaryPagerView.java", GroupRankingSummaryPagerView$RankingView$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$RankingView$1", "android.view.View", "v", "", "void"), 244);
   }

   static final void onClickBody(GroupRankingSummaryPagerView$RankingView$1 listener, View view, JoinPoint point) {
      listener.rankingView.onTitleLabelClicked();
   }

   @SensorsDataInstrumented
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The slot order this, view, point must match the casts in the closure's run.
         Object[] state = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$RankingView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
         // Tracking runs only if the advice returns normally; a throwable skips it and goes to the
         // catch block.
         SensorsDataAutoTrackHelper.trackViewOnClick(view);
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, even a checked one that onClick does not
         // declare.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
