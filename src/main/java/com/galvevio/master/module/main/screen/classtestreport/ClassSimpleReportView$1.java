/*
 * Click listener for the report's bind-number text. A click is wrapped in a join point and passed
 * to SafeAspectJ's around advice, which runs onClickBody through the closure; after that the click
 * goes to the auto-track helper. The body logs an analytics event through SensorsDataAPIManager
 * and asks the owning report view to share the bind-class-number mini program page.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSimpleReportView$1 implements View.OnClickListener {
  final ClassSimpleReportView reportView;

  /**
   * Static join-point description, built once when the class loads and reused for every click.
   */
  private static JoinPoint.StaticPart jpOnClick;

  static {
    initJoinPoints();
  }

  ClassSimpleReportView$1(ClassSimpleReportView reportView) {
    this.reportView = reportView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView$1.class);
    jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$1", "android.view.View", "v", "", "void"), 84);
  }

  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint jp = Factory.makeJP(jpOnClick, this, this, v);
      // The order of the state array must match the indices the closure reads: listener, view,
      // then join point.
      SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$1$OnClickClosure(new Object[] {this, v, jp }).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(ClassSimpleReportView$1 listener, View v, JoinPoint thisJoinPoint) {
        SensorsDataAPIManager.onlineMath_Brief_report("绑定班级学号");
    listener.reportView.shareMiniProgram();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
