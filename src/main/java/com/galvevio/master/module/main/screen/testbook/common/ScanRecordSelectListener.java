/*
 * Click listener for a student row. onClick runs onClickBody inside SafeAspectJ's around advice
 * through ScanRecordSelectClosure, then reports the click to SensorsDataAutoTrackHelper.
 * onClickBody selects or unselects the row's student in the shared ClassAdapter, whose rebind
 * updates the check icons everywhere.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanRecordSelectListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  /**
   * The row whose bean and selectedBean fields, set by its last bind, decide the new selection.
   */
  final CommonMatchStudentView.ScanRecordItemView itemView;

  ScanRecordSelectListener(CommonMatchStudentView.ScanRecordItemView scanRecordItemView) {
    this.itemView = scanRecordItemView;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("CommonMatchStudentView.java", ScanRecordSelectListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ScanRecordItemView$1",
                    "android.view.View", "v", "", "void"), 776);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint joinPoint =
          Factory.makeJP(onClickJoinPoint, this, this, view);
      // The state array must list the listener, view and join point in the order
      // ScanRecordSelectClosure casts them.
      SafeAspectJ.aspectOf()
          .aroundJoinPoint(new ScanRecordSelectClosure(
              new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the body returns; an exception from the body skips it.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // A second click on the selected student clears the selection.
  static final void onClickBody(ScanRecordSelectListener scanRecordSelectListener, View view, JoinPoint joinPoint) {
    // Students are compared by id. With student 5 selected, tapping the row for student 9 selects
    // 9, and tapping a row for 5 clears the selection. This holds in both the high-match list and
    // the class lists, because they share one selection.
    if (scanRecordSelectListener.itemView.selectedBean == null || scanRecordSelectListener.itemView.selectedBean.getStudent().getId() != scanRecordSelectListener.itemView.bean.getStudent().getId()) {
      scanRecordSelectListener.itemView.outerView().classAdapter.setSelectItem(scanRecordSelectListener.itemView.bean);
    } else {
      scanRecordSelectListener.itemView.outerView().classAdapter.setSelectItem(null);
    }
  }

  /**
   * Rethrows any Throwable unchecked, because onClick cannot declare checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
