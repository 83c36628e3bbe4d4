/*
 * Click listener that each ItemView installs on itself in its constructor. onClick wraps the call
 * in an AspectJ join point, passes a closure that reaches handleClick to SafeAspectJ's around
 * advice, and then reports the click to the click-tracking helper; any throwable is rethrown
 * unchanged.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionPopupWindow$ItemView$1
  implements View.OnClickListener
{
  /**
   * Static descriptor of the onClick execution, built once in the static initializer and reused
   * for every click's join point.
   */
  private static JoinPoint.StaticPart clickPart = null;
  final QuestionPopupWindow.ItemView itemView;
  
  static
  {
    QuestionPopupWindow$ItemView$1.initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory;
    QuestionPopupWindow$ItemView$1.clickPart = (factory = new Factory("QuestionPopupWindow.java", QuestionPopupWindow$ItemView$1.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.QuestionPopupWindow$ItemView$1", "android.view.View", "v", "", "void"), 222);
  }
  
  QuestionPopupWindow$ItemView$1(QuestionPopupWindow.ItemView paramItemView)
  {
    itemView = paramItemView;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View paramView)
  {
    try {
      JoinPoint joinPoint = Factory.makeJP(QuestionPopupWindow$ItemView$1.clickPart, this, this, paramView);
      SafeAspectJ safeAspectJ = SafeAspectJ.aspectOf();
      // The array order must match the indices HandleClickClosure reads: listener, view, join
      // point.
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = this;
      arrayOfObject[1] = paramView;
      arrayOfObject[2] = joinPoint;
      safeAspectJ.aroundJoinPoint(new QuestionPopupWindow$ItemView$1$HandleClickClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
      // Reached only if the advice returns normally; a throwable from it skips tracking and goes
      // to the catch.
      SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }
  
  static final void handleClick(QuestionPopupWindow$ItemView$1 clickListener, View paramView, JoinPoint paramJoinPoint) {}
  
  // Throws a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
}
