/*
 * Handles bottom-bar tab clicks for a MultiViewPager. onTabClick boxes the position, builds a join
 * point, wraps both in a closure and passes it to SafeAspectJ's around advice. The closure's run
 * calls onTabClickBody, which moves the inner pager to the tapped page and then tells the external
 * listener about the tap.
 */
package com.galvevio.base.component.pager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiViewPager$1 implements MultiBottomBar.OnTabClickListener {

   /**
    * Built once in the static initializer. makeJP pairs it with each call's target and arguments.
    */
   private static JoinPoint.StaticPart onTabClickJoinPoint = null;
   final MultiViewPager multiViewPager;

   static {
      initJoinPoints();
   }

   MultiViewPager$1(MultiViewPager pager) {
      this.multiViewPager = pager;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiViewPager.java", MultiViewPager$1.class);
      onTabClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabClick", "com.galvevio.base.component.pager.MultiViewPager$1", "int", "position", "", "void"), 111);
   }

   @Override
   public void onTabClick(int position) {
      try {
         JoinPoint point = Factory.makeJP(onTabClickJoinPoint, this, this, Conversions.intObject(position));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] state = new Object[]{this, Conversions.intObject(position), point};
         aspect.aroundJoinPoint((new MultiViewPager$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // rethrow throws the original throwable unchanged, checked or not, so callers see exactly
         // what the advice or body threw. The throw keyword in front of it never completes.
         throw rethrow(thrown);
      }
   }

   static final void onTabClickBody(MultiViewPager$1 listener, int position, JoinPoint point) {
      // Passing false makes the jump immediate. When the page actually changes, the pager's
      // page-selected callback follows, and that callback updates the tab highlight and the bottom
      // bar.
      listener.multiViewPager.viewPager.setCurrentItem(position, false);
      if (listener.multiViewPager.pageChangeListener != null) {
         listener.multiViewPager.pageChangeListener.onBottomTapped(position);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
