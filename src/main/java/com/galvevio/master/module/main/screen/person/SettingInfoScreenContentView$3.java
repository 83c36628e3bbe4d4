/*
 * Handles a click in the settings view through an AspectJ around advice, then reports it to the
 * Sensors Data auto-track helper. onClick packs the receiver, the view and a fresh join point into
 * a closure for the aspect. The closure runs onSetPasswordClicked, which logs an event label and
 * navigates by router path "modify_pwd". The view passed in is not used by the handler.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.router.YQRouter;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$3
  implements View.OnClickListener
{
  /**
   * Created in the static initializer so that the first click already has a static join point to
   * build from.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$3(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$3.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$3", "android.view.View", "v", "", "void"), 227);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$3$AjcClosure1 closure = new SettingInfoScreenContentView$3$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Runs after the aspect returns, so an exception from the advice or the handler leaves the
      // click untracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onSetPasswordClicked(SettingInfoScreenContentView$3 listener, View view, JoinPoint joinPoint)
  {
    SensorsDataAPIManager.onEventOnlineMathCM("设置密码");
    // Navigation is keyed only by the path string, so renaming the route breaks this entry without
    // a compile error.
    YQRouter.getIntance().build("modify_pwd").navigation();
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Because T is erased, the cast never fails, and the caught throwable is rethrown as is.
    throw (T)thrown;
  }
}
