/*
 * Handles a click in the settings view through an AspectJ around advice, then reports it to the
 * Sensors Data auto-track helper. onClick wraps the receiver, the view and a new join point in a
 * closure for the aspect. The closure calls onLogoutClicked, which logs an event label and asks
 * the owning view to show its freeze tip dialog. Any further action is left to that dialog.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$6
  implements View.OnClickListener
{
  private static JoinPoint.StaticPart staticPart = null;
  /**
   * The owning view, set once in the constructor and used to show the dialog.
   */
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$6(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$6.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$6", "android.view.View", "v", "", "void"), 254);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$6$AjcClosure1 closure = new SettingInfoScreenContentView$6$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Tracking follows the advised call and is skipped if that call throws.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onLogoutClicked(SettingInfoScreenContentView$6 listener, View view, JoinPoint joinPoint)
  {
    SensorsDataAPIManager.onEventOnlineMathCM("注销账号");
    // The click only opens the dialog here; the view handles what happens after that.
    listener.contentView.showFreezeTipDialog();
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast is erased, so the original throwable escapes without being wrapped.
    throw (T)thrown;
  }
}
