/*
 * Click listener for the password form's background that hides the soft keyboard. onClick builds a
 * runtime join point from the static part prepared when the class loads. It hands a
 * BackgroundClickClosure to SafeAspectJ's around-advice, which reaches handleBackgroundClick, and
 * then reports the click to the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.util.KeyBoardUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackgroundClickListener implements View.OnClickListener {

  /**
   * Built once by the static initializer; onClick needs it set to create each join point.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final ModifyPasswordScreen.ContentView contentView;

  static {
    initJoinPoint();
  }

  BackgroundClickListener(ModifyPasswordScreen.ContentView contentView) {
    this.contentView = contentView;
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("ModifyPasswordScreen.java", BackgroundClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen$ContentView$2",
            "android.view.View", "v", "", "void"), 163);
  }

  @SensorsDataInstrumented @Override public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, joinPoint};
      aspect.aroundJoinPoint(new BackgroundClickClosure(args).linkClosureAndJoinPoint(69648));
      // Tracking runs only after the advice returns; if the advice throws, the click is not
      // tracked and the throwable goes out unchanged through rethrow.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void handleBackgroundClick(BackgroundClickListener al,
      View view, JoinPoint joinPoint) {

    KeyBoardUtil.hideKeyboard(view);
  }

  /**
   * Throws any throwable, checked or not, without declaring it; the return type only exists so
   * callers can write throw rethrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
