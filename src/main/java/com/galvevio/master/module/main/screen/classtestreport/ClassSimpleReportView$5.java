/*
 * Click listener for the action text on the open-question accuracy card. A click goes through
 * SafeAspectJ's around advice into onClickBody and is then passed to the auto-track helper. Unlike
 * the choice and fill listeners, it holds no data bean. The body logs an analytics event and sends
 * message 1756 with an empty Cargo to the observer.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSimpleReportView$5 implements View.OnClickListener {
  final ClassSimpleReportView reportView;

  /**
   * Static join-point description shared by every instance of this listener.
   */
  private static JoinPoint.StaticPart jpOnClick;

  static {
    initJoinPoints();
  }

  ClassSimpleReportView$5(ClassSimpleReportView reportView) {
    this.reportView = reportView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView$5.class);
    jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$5", "android.view.View", "v", "", "void"), 178);
  }

  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint jp = Factory.makeJP(jpOnClick, this, this, v);
      SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$5$OnClickClosure(new Object[] {this, v, jp }).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(ClassSimpleReportView$5 listener, View view, JoinPoint thisJoinPoint) {
        SensorsDataAPIManager.onlineMath_Brief_report("批改解答题");
        // The Cargo is sent with nothing put in it, and it is released once handleMessage returns.
        Cargo data = Cargo.obtain();
        listener.reportView.observer.handleMessage(1756,data,null);
        data.release();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
