/*
 * Click listener for the left button of BottomView. onClick runs onClickBody inside SafeAspectJ's
 * around advice through BottomGiveUpClosure, then reports the click to SensorsDataAutoTrackHelper.
 * onClickBody reads the outer view's OnOperaListener at click time and calls onGiveUpClick, doing
 * nothing while none is set.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BottomGiveUpListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  /**
   * Holds the bar rather than the outer view; the outer view is reached through outerView() on
   * each click.
   */
  final CommonMatchStudentView.BottomView bottomView;

  BottomGiveUpListener(CommonMatchStudentView.BottomView bottomView) {
    this.bottomView = bottomView;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory =
        new Factory("CommonMatchStudentView.java", BottomGiveUpListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$BottomView$1",
            "android.view.View", "v", "", "void"), 153);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint joinPoint =
          Factory.makeJP(onClickJoinPoint, this, this, view);
      // The state array must list the listener, view and join point in the order
      // BottomGiveUpClosure casts them.
      SafeAspectJ.aspectOf()
          .aroundJoinPoint(new BottomGiveUpClosure(
              new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the body returns; an exception from the body skips it and goes to
      // the catch block.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static final void onClickBody(BottomGiveUpListener bottomGiveUpListener, View view, JoinPoint joinPoint) {
    CommonMatchStudentView.OnOperaListener onOperaListener =
        bottomGiveUpListener.bottomView.outerView().listener;
    if (onOperaListener != null) {
      onOperaListener.onGiveUpClick();
    }
  }

  /**
   * Rethrows any Throwable unchecked, because onClick cannot declare checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
