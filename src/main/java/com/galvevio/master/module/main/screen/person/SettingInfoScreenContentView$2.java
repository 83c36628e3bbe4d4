/*
 * Handles a click in the settings view by passing it through an AspectJ around advice and then
 * reporting it to the Sensors Data auto-track helper. onClick builds a join point, wraps the
 * receiver, the view and the join point in a closure, and gives the closure to the aspect. The
 * closure's run calls onChangePhoneClicked, which logs an event label and posts message 301 to the
 * owning view's observer.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$2
  implements View.OnClickListener
{
  /**
   * Built once per class load and reused by every click to create its join point.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$2(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$2.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$2", "android.view.View", "v", "", "void"), 220);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$2$AjcClosure1 closure = new SettingInfoScreenContentView$2$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Reached only if the aspect call returns normally; a throw skips the tracking and goes to
      // the catch.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onChangePhoneClicked(SettingInfoScreenContentView$2 listener, View view, JoinPoint joinPoint)
  {
    SensorsDataAPIManager.onEventOnlineMathCM("修改手机号");
    // The view's observer decides what message 301 does. Both remaining arguments are null.
    listener.contentView.observer.handleMessage(301, null, null);
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast is erased at runtime, so checked throwables escape onClick without a
    // throws clause.
    throw (T)thrown;
  }
}
