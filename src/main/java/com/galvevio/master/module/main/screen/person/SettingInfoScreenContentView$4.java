/*
 * Handles a click in the settings view through an AspectJ around advice, then reports it to the
 * Sensors Data auto-track helper. onClick wraps the receiver, the view and a new join point in a
 * closure and gives it to the aspect. The closure calls onNetToolClicked, which logs an event
 * label and asks the service registered as "main_module" to open the net tool with the view's
 * context.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$4
  implements View.OnClickListener
{
  /**
   * Shared static join-point data, set once when the class loads.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$4(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$4.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$4", "android.view.View", "v", "", "void"), 235);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$4$AjcClosure1 closure = new SettingInfoScreenContentView$4$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Skipped when the aspect call throws, because control then moves straight to the catch.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onNetToolClicked(SettingInfoScreenContentView$4 listener, View view, JoinPoint joinPoint)
  {
    // The event is logged before the service lookup, so it is recorded even if the lookup or the
    // navigation fails.
    SensorsDataAPIManager.onEventOnlineMathCM("网络工具");
    ((IMainService)ServiceCenterManager.getService("main_module")).goNetTool(listener.contentView.getContext());
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The erased cast lets any throwable, checked or not, leave onClick unchanged.
    throw (T)thrown;
  }
}
