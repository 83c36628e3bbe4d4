/*
 * Click listener for the action text on the multiple-choice accuracy card. It holds the report
 * view and the data bean it was built with. A click goes through SafeAspectJ's around advice into
 * onClickBody and is then passed to the auto-track helper. The body logs an analytics event and,
 * if the bean has a choice section, sends that section's link to the observer as message 1755.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.arrange.GetAnonymousReport;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSimpleReportView$3 implements View.OnClickListener {
  final ClassSimpleReportView reportView;
  /**
   * Captured at construction, so a later updateData on the view does not change what this listener
   * sends.
   */
  final GetAnonymousReport.DataBean dataBean;

  private static JoinPoint.StaticPart jpOnClick;

  static {
    initJoinPoints();
  }

  ClassSimpleReportView$3(ClassSimpleReportView reportView, GetAnonymousReport.DataBean dataBean) {
    this.reportView = reportView;
    this.dataBean = dataBean;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView$3.class);
    jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$3", "android.view.View", "v", "", "void"), 144);
  }

  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint jp = Factory.makeJP(jpOnClick, this, this, v);
      SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$3$OnClickClosure(new Object[] {this, v, jp }).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(ClassSimpleReportView$3 listener, View view, JoinPoint thisJoinPoint) {
        SensorsDataAPIManager.onlineMath_Brief_report("批改选择题");
        // With no choice section nothing is sent, but the analytics event above has already been
        // logged.
        if (listener.dataBean.select != null) {
          String link = listener.dataBean.select.link;
          Cargo data = Cargo.obtain();
          data.put(21,link);
          listener.reportView.observer.handleMessage(1755,data,null);
          // The Cargo comes from obtain and is released as soon as handleMessage returns, so a
          // handler must not keep a reference to it.
          data.release();
        }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
