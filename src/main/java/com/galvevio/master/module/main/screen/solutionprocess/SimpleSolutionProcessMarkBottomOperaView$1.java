/*
 * Relays clicks from the mark-style bottom bar to the outer view's clickListener, and each click
 * first passes through the SafeAspectJ around advice. Each public callback builds a JoinPoint from
 * a static part that the class initializer prepares once. It packs this, any argument and that
 * join point into an array, then hands a matching closure to aroundJoinPoint. If the advice
 * proceeds, the closure calls the static dispatch method, which invokes clickListener only when it
 * is set. Since clickListener is read at dispatch time, a listener assigned after this relay was
 * created still gets the clicks. Anything thrown on the way is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleSolutionProcessMarkBottomOperaView$1 implements SimpleMarkStyleSolutionProcessBottomView.OnBottomItemClickListener {
   /**
    * Static join point descriptions, one per callback, built once by initJoinPoints and shared by
    * every click; each callback creates only its own per-call JoinPoint.
    */
   private static JoinPoint.StaticPart nextPoint = null;
   private static JoinPoint.StaticPart allRightPoint = null;
   private static JoinPoint.StaticPart allWrongPoint = null;
   private static JoinPoint.StaticPart partRightPoint = null;
   private static JoinPoint.StaticPart toastPoint = null;
   /**
    * Outer view whose clickListener field is read on every dispatch; this relay keeps no other
    * state.
    */
   final SimpleSolutionProcessMarkBottomOperaView simpleSolutionProcessMarkBottomOperaView;

   static {
      // Has to run before any callback, because each callback passes one of these static parts to
      // Factory.makeJP; class initialization guarantees that order.
      initJoinPoints();
   }

   SimpleSolutionProcessMarkBottomOperaView$1(SimpleSolutionProcessMarkBottomOperaView view) {
      this.simpleSolutionProcessMarkBottomOperaView = view;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("SimpleSolutionProcessMarkBottomOperaView.java", SimpleSolutionProcessMarkBottomOperaView$1.class);
      nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNextClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView$1", "", "", "", "void"), 77);
      allRightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAllRightButtonClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView$1", "", "", "", "void"), 84);
      allWrongPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAllWrongButtonClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView$1", "", "", "", "void"), 91);
      // Unlike the other signatures, this one lists an int parameter named score, so the join
      // point describes onPartRightButtonClick(int score).
      partRightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPartRightButtonClick", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView$1", "int", "score", "", "void"), 98);
      toastPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onToast", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkBottomOperaView$1", "java.lang.String", "toast", "", "void"), 105);
   }

   /**
    * Runs when the closure for onAllRightButtonClick proceeds; with a null clickListener the click
    * is dropped silently.
    */
   static final void dispatchAllRight(SimpleSolutionProcessMarkBottomOperaView$1 listener, JoinPoint point) {
      if(listener.simpleSolutionProcessMarkBottomOperaView.clickListener != null) {
         listener.simpleSolutionProcessMarkBottomOperaView.clickListener.onAllRightButtonClick();
      }

   }

   static final void dispatchAllWrong(SimpleSolutionProcessMarkBottomOperaView$1 listener, JoinPoint point) {
      if(listener.simpleSolutionProcessMarkBottomOperaView.clickListener != null) {
         listener.simpleSolutionProcessMarkBottomOperaView.clickListener.onAllWrongButtonClick();
      }

   }

   static final void dispatchNext(SimpleSolutionProcessMarkBottomOperaView$1 listener, JoinPoint point) {
      if(listener.simpleSolutionProcessMarkBottomOperaView.clickListener != null) {
         listener.simpleSolutionProcessMarkBottomOperaView.clickListener.onNextClick();
      }

   }

   /**
    * Forwards score unchanged; no range check happens here.
    */
   static final void dispatchPartRight(SimpleSolutionProcessMarkBottomOperaView$1 listener, int score, JoinPoint point) {
      if(listener.simpleSolutionProcessMarkBottomOperaView.clickListener != null) {
         listener.simpleSolutionProcessMarkBottomOperaView.clickListener.onPartRightButtonClick(score);
      }

   }

   /**
    * Forwards toast as given.
    */
   static final void dispatchToast(SimpleSolutionProcessMarkBottomOperaView$1 listener, String toast, JoinPoint point) {
      if(listener.simpleSolutionProcessMarkBottomOperaView.clickListener != null) {
         listener.simpleSolutionProcessMarkBottomOperaView.clickListener.onToast(toast);
      }

   }

   @Override
   public void onAllRightButtonClick() {
      try {
         // The join point has this as both the executing and the target object, and has no
         // arguments.
         JoinPoint point = Factory.makeJP(allRightPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order of the array has to match AjcClosure3, which reads state[0] as the listener
         // and state[1] as the join point.
         Object[] args = new Object[]{this, point};
         // The advice gets the closure linked to its join point and decides whether
         // dispatchAllRight runs.
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure3(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // rethrow passes on any Throwable, checked ones included, without wrapping, so callers
         // see the original exception type.
         throw rethrow(throwable);
      }
   }

   @Override
   public void onAllWrongButtonClick() {
      try {
         JoinPoint point = Factory.makeJP(allWrongPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, point};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure5(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onNextClick() {
      try {
         JoinPoint point = Factory.makeJP(nextPoint, this, this);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, point};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onPartRightButtonClick(int score) {
      try {
         // The score is boxed twice: once for the join point's argument list and once for the
         // closure state, where AjcClosure7 unboxes state[1].
         JoinPoint point = Factory.makeJP(partRightPoint, this, this, Conversions.intObject(score));
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, Conversions.intObject(score), point};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure7(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public void onToast(String toast) {
      try {
         // toast goes both into the join point arguments and into state[1], which AjcClosure9
         // reads.
         JoinPoint point = Factory.makeJP(toastPoint, this, this, toast);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         Object[] args = new Object[]{this, toast, point};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkBottomOperaView$1$AjcClosure9(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * T is inferred at the call site and the unchecked cast is erased, so throw (T) rethrows any
    * Throwable without a throws clause on the caller; the RuntimeException return type only lets
    * callers write throw rethrow(...) so their branch visibly ends.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
