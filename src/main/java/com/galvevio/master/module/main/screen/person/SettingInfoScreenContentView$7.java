/*
 * Handles a click in the settings view through an AspectJ around advice, then reports it to the
 * Sensors Data auto-track helper. onClick builds a join point and a closure over the receiver, the
 * view and that join point, then hands the closure to the aspect. The closure calls
 * onVersionUpdateClicked, which sets the update manager's manual flag, logs an event label, and
 * asks the view to check for an update with manual set to true.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.manager.SszUpdateAppManager;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$7
  implements View.OnClickListener
{
  /**
   * Static join-point data built once and reused for each click.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$7(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$7.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$7", "android.view.View", "v", "", "void"), 262);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$7$AjcClosure1 closure = new SettingInfoScreenContentView$7$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Not reached if the advised version check throws.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onVersionUpdateClicked(SettingInfoScreenContentView$7 listener, View view, JoinPoint joinPoint)
  {
    // The flag is set first, so any code that reads it during checkVersionUpdate already sees
    // true.
    SszUpdateAppManager.setManual(true);
    SensorsDataAPIManager.onEventOnlineMathCM("版本更新");
    // Passing true marks the check as manual, matching the flag set just above.
    listener.contentView.checkVersionUpdate(true);
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure turns this cast into a no-op, so checked throwables leave onClick as they are.
    throw (T)thrown;
  }
}
