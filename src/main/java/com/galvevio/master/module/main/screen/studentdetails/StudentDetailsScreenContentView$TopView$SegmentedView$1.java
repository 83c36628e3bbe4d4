/*
 * Listens for segment selection changes and sends each change through around advice that ends in
 * syncCheckedItem. onSelectChanged builds a join point from the static part set up at class load,
 * boxes the position, and packs the listener, position, text and join point into a closure for
 * SafeAspectJ. syncCheckedItem then moves the check on segmentSelect, which it reaches through
 * segmentedView.this$1.this$0.
 */
package com.galvevio.master.module.main.screen.studentdetails;

import com.galvevio.master.module.main.component.SegmentSelectView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class StudentDetailsScreenContentView$TopView$SegmentedView$1 implements SegmentSelectView.OnSelectChangedListener {
   private static JoinPoint.StaticPart onSelectChangedStaticPart = null;
   final StudentDetailsScreenContentView.TopView.SegmentedView segmentedView;

   static {
      initStaticParts();
   }

   StudentDetailsScreenContentView$TopView$SegmentedView$1(StudentDetailsScreenContentView.TopView.SegmentedView segmentedView) {
      this.segmentedView = segmentedView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("StudentDetailsScreenContentView.java", StudentDetailsScreenContentView$TopView$SegmentedView$1.class);
      onSelectChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelectChanged", "com.galvevio.master.module.main.screen.studentdetails.StudentDetailsScreenContentView$TopView$SegmentedView$1", "int:java.lang.String", "position:text", "", "void"), 574);
   }

   /**
    * Maps position 0 to checked item 1 and position 1 to item 2. Any other position, such as 2,
    * changes nothing, and text is never read.
    */
   static final void syncCheckedItem(StudentDetailsScreenContentView$TopView$SegmentedView$1 listener, int position, String text, JoinPoint joinPoint) {
      if(position == 0) {
         listener.segmentedView.this$1.this$0.segmentSelect.setCheckedItem(1);
      } else if(position == 1) {
         listener.segmentedView.this$1.this$0.segmentSelect.setCheckedItem(2);
      }

   }

   @Override
   public void onSelectChanged(int position, String text) {
      try {
         // The position is boxed twice, once for the join point arguments and once for the closure
         // state at index 1.
         JoinPoint joinPoint = Factory.makeJP(onSelectChangedStaticPart, this, this, Conversions.intObject(position), text);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, Conversions.intObject(position), text, joinPoint};
         aspect.aroundJoinPoint((new StudentDetailsScreenContentView$TopView$SegmentedView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
