/*
 * Click listener for a class header. onClick runs onClickBody inside SafeAspectJ's around advice
 * through TitleFoldClosure, then reports the click to SensorsDataAutoTrackHelper. onClickBody
 * flips the class's open state in the shared ClassAdapter, which then rebinds every row.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleFoldListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  /**
   * The header whose isOpen and classBean fields, set by its last bind, decide which class to flip
   * and to what state.
   */
  final CommonMatchStudentView.ClassItemView.TitleView titleView;

  TitleFoldListener(CommonMatchStudentView.ClassItemView.TitleView titleView) {
    this.titleView = titleView;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("CommonMatchStudentView.java", TitleFoldListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick",
                    "com.galvevio.master.module.main.screen.testbook.common.CommonMatchStudentView$ClassItemView$TitleView$1",
                    "android.view.View", "v", "", "void"), 604);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint joinPoint =
          Factory.makeJP(onClickJoinPoint, this, this, view);
      // The state array must list the listener, view and join point in the order TitleFoldClosure
      // casts them.
      SafeAspectJ.aspectOf()
          .aroundJoinPoint(new TitleFoldClosure(
              new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the body returns; an exception from the body skips it.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * For example, tapping the closed class with id 12 calls switchFoldState(12, true); the rebind
   * then shows the up arrow and the class's students.
   */
  static final void onClickBody(TitleFoldListener titleFoldListener, View view, JoinPoint joinPoint) {
    titleFoldListener.titleView.outerItem().outerView().classAdapter.switchFoldState(
        titleFoldListener.titleView.classBean.getId(), !(titleFoldListener.titleView.isOpen));
  }

  /**
   * Rethrows any Throwable unchecked, because onClick cannot declare checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }
}
