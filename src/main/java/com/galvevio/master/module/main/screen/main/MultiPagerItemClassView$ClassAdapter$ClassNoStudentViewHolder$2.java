/*
 * Forwards a tap on a class card's head in the no-student view holder to the adapter's
 * onClassClick, routing the call through SafeAspectJ around advice. The static join-point part is
 * built once when the class loads. onHeadClickListener then wraps each call in a JoinPoint and a
 * closure whose state holds this listener, the ClassBean and the join point. handleHeadClick runs
 * only if the advice proceeds through that closure.
 */
package com.galvevio.master.module.main.screen.main;

import com.galvevio.master.service.net.bean.ClassBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2 implements ClassDetailItemView.OnClassDetailItemViewClickListener {
   private static JoinPoint.StaticPart headClickPoint;
   final MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder holder;

   static {
      // Runs at class load, so headClickPoint is set before any onHeadClickListener call passes it
      // to Factory.makeJP.
      initJoinPoints();
   }

   MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2(MultiPagerItemClassView.ClassAdapter.ClassNoStudentViewHolder holder) {
      this.holder = holder;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("MultiPagerItemClassView.java", MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2.class);
      headClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHeadClickListener", "com.galvevio.master.module.main.screen.main.MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2", "com.galvevio.master.service.net.bean.ClassBean", "classBean", "", "void"), 671);
   }

   @Override
   public void onHeadClickListener(ClassBean classBean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(headClickPoint, this, this, classBean);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] closureState = new Object[]{this, classBean, joinPoint};
         aspect.aroundJoinPoint(new MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // aroundJoinPoint may throw any Throwable. rethrow passes it on unwrapped, checked ones
         // included, and never returns; the outer throw only ends the catch block for Java's flow
         // analysis.
         throw rethrow(throwable);
      }
   }

   // Body of onHeadClickListener, run through the around-advice closure.
   static final void handleHeadClick(MultiPagerItemClassView$ClassAdapter$ClassNoStudentViewHolder$2 listener, ClassBean classBean, JoinPoint joinPoint) {
      listener.holder.adapter.onClassClick(classBean);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
