/*
 * Empty-state view placed in the pager's content column, whose measuring runs through the
 * SafeAspectJ around advice. onMeasure builds a join point and packs itself, both specs and the
 * point into a state array. The closure then calls onMeasureBody, which replaces the height spec
 * and measures through superOnMeasure. The pager must have created its scrollView before the first
 * measure pass, because the body reads its height.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.content.Context;
import android.view.View;

import com.galvevio.base.controler.IObserver;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class GroupRankingSummaryPagerView$1 extends ClassEmptyStudentView {
   /**
    * Describes onMeasure(int,int) so the advice can identify it; set once by the static
    * initializer.
    */
   private static JoinPoint.StaticPart onMeasureStaticPart = null;
   /**
    * Enclosing pager, read during measuring to get the scroll view's height.
    */
   final GroupRankingSummaryPagerView outerView;

   static {
      initStaticParts();
   }

   GroupRankingSummaryPagerView$1(GroupRankingSummaryPagerView pagerView, Context context, IObserver observer) {
      super(context, observer);
      this.outerView = pagerView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("GroupRankingSummaryPagerView.java", GroupRankingSummaryPagerView$1.class);
      onMeasureStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.screen.classmanagement.GroupRankingSummaryPagerView$1", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 108);
   }

   // Fills the height of the surrounding scroll view
   static final void onMeasureBody(GroupRankingSummaryPagerView$1 emptyView, int widthMeasureSpec, int heightMeasureSpec, JoinPoint point) {
      // 1073741824 is MeasureSpec.EXACTLY, so the height becomes exactly the scroll view's current
      // height. A ScrollView measures its child with an unspecified height, so MATCH_PARENT alone
      // would not fill it. Example: a 900 px scroll view gives an exact 900 px spec, whatever the
      // parent passed. Before the first layout, getHeight() is 0 and the view measures 0 tall.
      int exactHeightSpec = View.MeasureSpec.makeMeasureSpec(emptyView.outerView.scrollView.getHeight(), 1073741824);
      // The width spec is passed through unchanged.
      emptyView.superOnMeasure(widthMeasureSpec, exactHeightSpec);
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      try {
         JoinPoint point = Factory.makeJP(onMeasureStaticPart, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The slot order this, width, height, point must match the casts in the closure's run.
         Object[] state = new Object[]{this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), point};
         aspect.aroundJoinPoint(new GroupRankingSummaryPagerView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Any throwable from the advice or the body, including checked ones, propagates
         // unchanged.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Lets the static body reach the superclass onMeasure, which a static method cannot call
    * through super.
    */
   private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
