/*
 * Listens for row selection in the grade list and sends each call through SafeAspectJ's around
 * advice before the real work in handleSelectAdvice runs. onSelected builds a join point from the
 * static part prepared at class load, packs itself, the boxed index and that join point into a
 * closure, and hands it to the aspect. handleSelectAdvice then checks only the chosen row and
 * forwards the index to the screen's observer.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ModifyGradeScreen$ContentView$1 implements ModifyGradeScreen.OnSelectedListener {
   private static JoinPoint.StaticPart onSelectedJoinPoint = null;
   final ModifyGradeScreen.ContentView contentView;

   static {
      initJoinPoints();
   }

   ModifyGradeScreen$ContentView$1(ModifyGradeScreen.ContentView view) {
      this.contentView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ModifyGradeScreen.java", ModifyGradeScreen$ContentView$1.class);
      onSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelected", "com.galvevio.master.module.main.screen.classmanagement.ModifyGradeScreen$ContentView$1", "int", "index", "", "void"), 78);
   }

   @Override
   public void onSelected(int index) {
      try {
         // The index is boxed with Conversions.intObject both as the join point's argument and as
         // closure state, which run unboxes again.
         JoinPoint point = Factory.makeJP(onSelectedJoinPoint, this, this, Conversions.intObject(index));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, Conversions.intObject(index), point};
         aspect.aroundJoinPoint(new ModifyGradeScreen$ContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Any Throwable from the advice escapes unwrapped through rethrowUnchecked, even though
         // onSelected declares none.
         throw rethrowUnchecked(throwable);
      }
   }

   static final void handleSelectAdvice(ModifyGradeScreen$ContentView$1 listener, int index, JoinPoint point) {
      // Sets every row from the index, so exactly one row stays checked; an index outside the
      // array leaves all rows unchecked.
      for (int i = 0; i < listener.contentView.items.length; ++i) {
         listener.contentView.items[i].setSelected(i == index);
      }

      Cargo cargo = Cargo.obtain();
      cargo.put(276, index);
      // The Cargo carries the index under key 276 and is released only after handleMessage
      // returns, so it stays valid for the whole call.
      listener.contentView.screen.observer.handleMessage(490, cargo, null);
      cargo.release();
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
