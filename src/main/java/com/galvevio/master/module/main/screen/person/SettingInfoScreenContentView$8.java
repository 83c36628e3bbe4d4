/*
 * Handles a click in the settings view through an AspectJ around advice, then reports it to the
 * Sensors Data auto-track helper. onClick wraps the receiver, the view and a new join point in a
 * closure and gives it to the aspect. The closure calls onRateClicked, which records the same
 * label through two analytics calls. It then asks the service registered as "main_module" to open
 * a web view at ConstDef.appEvalUrl with the view's context.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.utils.ConstDef;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingInfoScreenContentView$8
  implements View.OnClickListener
{
  /**
   * Built by the static initializer before any instance can be clicked.
   */
  private static JoinPoint.StaticPart staticPart = null;
  final SettingInfoScreenContentView contentView;
  
  static
  {
    initStaticPart();
  }
  
  SettingInfoScreenContentView$8(SettingInfoScreenContentView contentView)
  {
    this.contentView = contentView;
  }
  
  private static void initStaticPart()
  {
    Factory factory = new Factory("SettingInfoScreenContentView.java", SettingInfoScreenContentView$8.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.person.SettingInfoScreenContentView$8", "android.view.View", "v", "", "void"), 271);
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
      SettingInfoScreenContentView$8$AjcClosure1 closure = new SettingInfoScreenContentView$8$AjcClosure1(new Object[] { this, v, joinPoint });
      SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      // Runs after the advised call and only when that call returns normally.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  static final void onRateClicked(SettingInfoScreenContentView$8 listener, View view, JoinPoint joinPoint)
  {
    SensorsDataAPIManager.onEventOnlineMathCM("我要评价");
    // The same label goes to a second analytics method, so the click is counted under both events.
    SensorsDataAPIManager.onlineMath_Mine_Click("我要评价");
    ((IMainService)ServiceCenterManager.getService("main_module")).go17WebView(listener.contentView.getContext(), ConstDef.appEvalUrl);
  }
  
  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast is unchecked under erasure, so the caught throwable is rethrown unchanged.
    throw (T)thrown;
  }
}
