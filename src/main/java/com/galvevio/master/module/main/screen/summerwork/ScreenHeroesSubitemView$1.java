/*
 * Click listener for the upvote button that routes each click through SafeAspectJ around advice
 * before the item's upvote state changes. onClick packs itself, the view and a join point into a
 * closure whose run calls handleUpvoteClick. The analytics helper records the click only after the
 * advice returns, and any throwable escapes unchecked.
 */
package com.galvevio.master.module.main.screen.summerwork;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenHeroesSubitemView$1 implements View.OnClickListener {
   /**
    * Static description of onClick, built once when the class loads and reused for every click.
    */
   private static JoinPoint.StaticPart clickJoinPoint;
   final ScreenHeroesSubitemView view;

   static {
      initJoinPoints();
   }

   ScreenHeroesSubitemView$1(ScreenHeroesSubitemView view) {
      this.view = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ScreenHeroesSubitemView.java", ScreenHeroesSubitemView$1.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.summerwork.ScreenHeroesSubitemView$1", "android.view.View", "v", "", "void"), 74);
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      try {
         JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, v, point};
         aspect.aroundJoinPoint((new ScreenHeroesSubitemView$1$HandleUpvoteClickClosure(state)).linkClosureAndJoinPoint(69648));
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
      } catch (Throwable throwable) {
         throw rethrowUnchecked(throwable);
      }

   }

   // Body of onClick: toggles the upvote of a highlighted item and notifies the listener.
   static final void handleUpvoteClick(ScreenHeroesSubitemView$1 clickListener, View v, JoinPoint point) {
      ScreenHeroesSubitemView view = clickListener.view;
      // A row showing no item ignores clicks, as do non-highlighted items.
      if(view.data != null) {
         if(view.data.highlighted) {
            // Flips the flag and moves rank one step the same way: rank 5, not upvoted, becomes
            // upvoted with 6, and a second click restores 5.
            view.data.upvoted ^= true;
            if(view.data.upvoted) {
               ++view.data.rank;
            } else {
               --view.data.rank;
            }

            // Redraws the whole row, which also restarts the avatar load, before the callback sees
            // the changed item.
            view.update(view.data);
            if(view.listener != null) {
               view.listener.onUpvote(view.data);
            }

         }
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
