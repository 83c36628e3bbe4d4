/*
 * Click listener attached to each question cell in a report card. A click passes through
 * SafeAspectJ's around advice into onClickBody and then goes to the auto-track helper. The body
 * sends the cell's question number as text to the observer under message 1753, releases the Cargo,
 * and then logs a click statistic through the same observer.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.statistics.Click;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassSimpleReportView$MyQuestionView$1 implements View.OnClickListener {
  /**
   * The cell this listener belongs to. Its reportView field gives the listener access to the
   * observer.
   */
  final ClassSimpleReportView.MyQuestionView questionView;

  private static JoinPoint.StaticPart jpOnClick;

  static {
    initJoinPoints();
  }

  ClassSimpleReportView$MyQuestionView$1(ClassSimpleReportView.MyQuestionView questionView) {
    this.questionView = questionView;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("ClassSimpleReportView.java", ClassSimpleReportView$MyQuestionView$1.class);
    jpOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ClassSimpleReportView$MyQuestionView$1", "android.view.View", "v", "", "void"), 501);
  }

  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint jp = Factory.makeJP(jpOnClick, this, this, v);
      SafeAspectJ.aspectOf().aroundJoinPoint(new ClassSimpleReportView$MyQuestionView$1$OnClickClosure(new Object[] {this, v, jp }).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void onClickBody(ClassSimpleReportView$MyQuestionView$1 listener, View view, JoinPoint thisJoinPoint) {
        // A cell with no question bound, such as one that has not yet had updateData called,
        // ignores clicks, so nothing is sent or logged.
        if (listener.questionView.question == null) {
          return;
        }
        Cargo data = Cargo.obtain();
        // Appending an empty string turns the number into text; for example, question 7 is sent as
        // "7".
        data.put(40, listener.questionView.question.getQuestionNo() + "");
        listener.questionView.reportView.observer.handleMessage(1753, data, null);
        data.release();
        Click.statisticMessage(listener.questionView.reportView.observer, "report_exercise_single");
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
