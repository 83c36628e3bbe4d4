/*
 * Handles a click on a head title view by sending it through the SafeAspectJ around advice and
 * then reporting the click to SensorsData auto tracking. A static initializer builds one AspectJ
 * join-point description for onClick before any instance exists. Each click builds a dynamic join
 * point from that description, packs this listener, the clicked view and the join point into a
 * closure state array, and hands the linked closure to the aspect. The static helper
 * jumpToTeacherMessageList asks the service registered as "main_module" to open the teacher
 * message list, using the owning view's context.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.service.IMainService;
import com.sybelio.service.ServiceCenterManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MultiPagerItemArrangeNew$ContentView$HeadTitleView$1
  implements View.OnClickListener
{
  /**
   * Shared by every listener instance; it is null until the static block runs initStaticParts, so
   * it is filled before any onClick can read it.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  /**
   * The owning view; jumpToTeacherMessageList takes its context from here.
   */
  final MultiPagerItemArrangeNew.ContentView.HeadTitleView headTitleView;
  
  static
  {
    initStaticParts();
  }
  
  MultiPagerItemArrangeNew$ContentView$HeadTitleView$1(MultiPagerItemArrangeNew.ContentView.HeadTitleView paramHeadTitleView)
  {
    this.headTitleView = paramHeadTitleView;
  }
  
  private static void initStaticParts()
  {
    Factory factory = new Factory("MultiPagerItemArrangeNew.java", MultiPagerItemArrangeNew$ContentView$HeadTitleView$1.class);
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.arrange.MultiPagerItemArrangeNew$ContentView$HeadTitleView$1", "android.view.View", "v", "", "void"), 567);
  }
  
  static final void jumpToTeacherMessageList(MultiPagerItemArrangeNew$ContentView$HeadTitleView$1 paramContentView, View view, JoinPoint joinPoint)
  {
    ((IMainService)ServiceCenterManager.getService("main_module")).jumpToTeacherMessageListActivity(paramContentView.headTitleView.getContext());
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(View view)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // The closure gets its arguments only through this array, in this order: this listener, the
      // clicked view, then the join point.
      Object[] state = { this, view, joinPoint };
      aspect.aroundJoinPoint(new MultiPagerItemArrangeNew$ContentView$HeadTitleView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the aspect call returns normally; if the advice throws, control
      // jumps to the catch block and the click is not tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    catch (Throwable throwable)
    {
      // Any throwable from the advice, checked or not, leaves unchanged rather than wrapped,
      // because rethrow's generic cast lets it escape a method that declares none.
      throw rethrow(throwable);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
    throws T
  {
    throw (T)throwable;
  }
}
