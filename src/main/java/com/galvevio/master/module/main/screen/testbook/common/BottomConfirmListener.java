/*
 * Click listener for the right button of BottomView. onClick runs onClickBody inside SafeAspectJ's
 * around advice through BottomConfirmClosure, then reports the click to
 * SensorsDataAutoTrackHelper. onClickBody hands the adapter's current selection to the outer
 * view's OnOperaListener.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BottomConfirmListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  /**
   * Holds the bar; both the listener and the adapter are looked up through outerView() at click
   * time.
   */
  final CommonMatchStudentView.BottomView bottomView;

  BottomConfirmListener(CommonMatchStudentView.BottomView bottomView) {
    this.bottomView = bottomView;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("CommonMatchStudentView.java", BottomConfirmListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$BottomView$2",
            "android.view.View", "v", "", "void"), 161);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint joinPoint =
          Factory.makeJP(onClickJoinPoint, this, this, view);
      // The state array must list the listener, view and join point in the order
      // BottomConfirmClosure casts them.
      SafeAspectJ.aspectOf()
          .aroundJoinPoint(new BottomConfirmClosure(
              new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the body returns; an exception from the body skips it.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Confirm fires even when nothing is selected, and then passes null; with no OnOperaListener
   * set, the click does nothing.
   */
  static final void onClickBody(BottomConfirmListener bottomConfirmListener, View view, JoinPoint joinPoint) {
    CommonMatchStudentView.OnOperaListener onOperaListener =
        bottomConfirmListener.bottomView.outerView().listener;
    if (onOperaListener != null) {
      onOperaListener.onConfirmClick(
          bottomConfirmListener.bottomView.outerView().classAdapter.getSelectedStudentBean());
    }
  }

  /**
   * Rethrows any Throwable unchecked, because onClick cannot declare checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
