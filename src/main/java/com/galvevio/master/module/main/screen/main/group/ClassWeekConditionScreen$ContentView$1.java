/*
 * Click listener that ContentView.showReload attaches to the reload tip. onClick wraps the body in
 * a join point that carries the clicked view, runs it through SafeAspectJ's around advice, then
 * reports the click to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.main.group;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassWeekConditionScreen$ContentView$1
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart clickPoint = null;
  /**
   * The content view whose reloadTipView the click hides; it is set once by the constructor.
   */
  final ClassWeekConditionScreen.ContentView contentView;

  static
  {
    initJoinPoints();
  }

  ClassWeekConditionScreen$ContentView$1(ClassWeekConditionScreen.ContentView contentView)
  {
    this.contentView = contentView;
  }

  private static void initJoinPoints()
  {
    Factory factory = new Factory("ClassWeekConditionScreen.java", ClassWeekConditionScreen$ContentView$1.class);
    clickPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.main.group.ClassWeekConditionScreen$ContentView$1",
        "android.view.View", "v", "", "void"), 138);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      // The view is the join point's argument and also goes into the closure state at index 1,
      // matching the order in which the closure casts it.
      JoinPoint point = Factory.makeJP(clickPoint, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = new Object[3];
      args[0] = this;
      args[1] = view;
      args[2] = point;
      aspect.aroundJoinPoint(new ClassWeekConditionScreen$ContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the advice returns normally; if the body throws, the click is not
      // tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Hides the reload tip when it is clicked.
  static final void onClickBody(ClassWeekConditionScreen$ContentView$1 listener, View view, JoinPoint point)
  {
    listener.contentView.reloadTipView.setVisibility(View.GONE);
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
