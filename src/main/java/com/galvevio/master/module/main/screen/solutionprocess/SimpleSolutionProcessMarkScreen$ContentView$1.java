/*
 * Listens for page selections on a PagerRecyclerView and asks the owning ContentView to refresh
 * the selected page's content when the page has changed. Each onPageSelected call boxes its
 * arguments into a join point and a state array, wraps the state in a closure and hands it to
 * SafeAspectJ's around advice. updateOnPageChange runs only if that advice proceeds through the
 * closure. The static part describing onPageSelected is built once at class load and shared by all
 * calls.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import com.galvevio.master.module.main.component.PagerRecyclerView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleSolutionProcessMarkScreen$ContentView$1 implements PagerRecyclerView.OnPageSelectedListener {

   /**
    * Filled by the static initializer and reused by every onPageSelected call to build its join
    * point.
    */
   private static JoinPoint.StaticPart pageSelectedStaticPart = null;
   final SimpleSolutionProcessMarkScreen.ContentView contentView;


   static {
      initJoinPointFactory();
   }

   SimpleSolutionProcessMarkScreen$ContentView$1(SimpleSolutionProcessMarkScreen.ContentView contentView) {
      this.contentView = contentView;
   }

   private static void initJoinPointFactory() {
      Factory factory = new Factory("SimpleSolutionProcessMarkScreen.java", SimpleSolutionProcessMarkScreen$ContentView$1.class);
      pageSelectedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.galvevio.master.module.main.screen.solutionprocess.SimpleSolutionProcessMarkScreen$ContentView$1", "int:int:boolean", "selectedPage:previousPage:hasPageChanged", "", "void"), 415);
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   @Override
   public void onPageSelected(int selectedPage, int previousPage, boolean hasPageChanged) {
      try {
         Object[] args = new Object[]{Conversions.intObject(selectedPage), Conversions.intObject(previousPage), Conversions.booleanObject(hasPageChanged)};
         JoinPoint joinPoint = Factory.makeJP(pageSelectedStaticPart, this, this, args);
         SafeAspectJ aspect = SafeAspectJ.aspectOf();
         // The order here must match the indexes that the closure's run reads: listener, selected
         // page, previous page, changed flag, join point.
         Object[] state = new Object[]{this, Conversions.intObject(selectedPage), Conversions.intObject(previousPage), Conversions.booleanObject(hasPageChanged), joinPoint};
         aspect.aroundJoinPoint((new SimpleSolutionProcessMarkScreen$ContentView$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Throwables from the advice leave unwrapped, checked ones included.
         throw rethrow(thrown);
      }

   }

   static final void updateOnPageChange(SimpleSolutionProcessMarkScreen$ContentView$1 listener, int selectedPage, int previousPage, boolean hasPageChanged, JoinPoint joinPoint) throws Throwable {
      // With hasPageChanged false nothing is refreshed, whatever the page numbers are.
      if(hasPageChanged) {
         listener.contentView.updatePagerItemContent(selectedPage);
      }

   }
}
