/*
 * Scroll listener for a content view's NestedScrollView that sends each scroll callback through
 * AspectJ around advice before it sets the visibility of a header's bottom line. The join-point
 * description is built once, when the class loads. onScrollChange then packs its arguments into a
 * runtime join point and a closure and hands the closure to the aspect's aroundJoinPoint.
 * updateBottomLine is reached only if that advice runs the closure, and anything the advice throws
 * comes out of onScrollChange unchanged.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import androidx.core.widget.NestedScrollView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemArrangeNew$ContentView$1 implements NestedScrollView.OnScrollChangeListener {
  /**
   * Describes the execution of onScrollChange; initJoinPoints sets it in the static block, so it
   * is non-null before any callback, and every instance shares it.
   */
  private static JoinPoint.StaticPart scrollJoinPoint = null;
  /**
   * The owning content view, whose headTitleView and scrollView updateBottomLine reads.
   */
  final MultiPagerItemArrangeNew.ContentView contentView;
  
  static {
    initJoinPoints();
  }
  
  MultiPagerItemArrangeNew$ContentView$1(MultiPagerItemArrangeNew.ContentView contentView) {
    this.contentView = contentView;
  }
  
  private static void initJoinPoints() {
    Factory factory;
    scrollJoinPoint = (factory = new Factory("MultiPagerItemArrangeNew.java", MultiPagerItemArrangeNew$ContentView$1.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("1", "onScrollChange",
        "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$1",
        "androidx.core.widget.NestedScrollView:int:int:int:int", "v:scrollX:scrollY:oldScrollX:oldScrollY", "",
        "void"), 371);
  }
  
  @Override
  public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
    try {
      // Builds the runtime join point with this as both the executing object and the target, and
      // with the scroll values boxed as its arguments.
      JoinPoint joinPoint = Factory.makeJP(scrollJoinPoint, this, this,
          new Object[]{scrollView, Conversions.intObject(x), Conversions.intObject(y), Conversions.intObject(oldx),
          Conversions.intObject(oldy)});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // This order (listener, view, x, y, old x, old y, join point) must match the casts in
      // ContentView$1$AjcClosure1.run.
      Object[] args = {this, scrollView, Conversions.intObject(x), Conversions.intObject(y), Conversions.intObject(oldx),
          Conversions.intObject(oldy), joinPoint};
      aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // This passes any Throwable from the advice on unwrapped; rethrow never returns normally.
      throw rethrow(thrown);
    }
  }
  
  static final void updateBottomLine(MultiPagerItemArrangeNew$ContentView$1 listener, NestedScrollView scrollView, int scrollX,
      int scrollY, int oldScrollX, int oldScrollY, JoinPoint joinPoint) {
    // With no header title view the scroll is ignored; visibility is taken from
    // contentView.scrollView's current offset, not from the x/y arguments, so for example y=120
    // with getScrollY() 0 still hides the line.
    if (listener.contentView.headTitleView != null) {
      // bottom line is invisible (4) while scrolled to the top, visible (0) otherwise
      listener.contentView.headTitleView.bottomLineIsShow(listener.contentView.scrollView.getScrollY() == 0 ? 4 : 0);
    }
  }
  
  /**
   * Generic erasure lets this throw any Throwable, checked or not, without a declaration; the
   * RuntimeException return type only allows callers to write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
