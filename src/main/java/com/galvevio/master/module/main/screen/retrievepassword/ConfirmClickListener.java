/*
 * Click listener for the confirm button that submits the password form of the ContentView it was
 * built with. onClick wraps handleConfirmClick in a ConfirmClickClosure and runs it through
 * SafeAspectJ's around-advice. It uses a join point made from the static part prepared at class
 * load, then records the click with the Sensors Data tracker.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {

  private static JoinPoint.StaticPart onClickJoinPoint = null;
  /**
   * The form whose submit is called; handleConfirmClick reaches it through the listener passed in
   * the closure state.
   */
  final ModifyPasswordScreen.ContentView contentView;

  static {
    initJoinPoint();
  }

  ConfirmClickListener(ModifyPasswordScreen.ContentView contentView) {
    this.contentView = contentView;
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("ModifyPasswordScreen.java", ConfirmClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.retrievepassword.ModifyPasswordScreen$ContentView$1",
            "android.view.View", "v", "", "void"), 157);
  }

  @SensorsDataInstrumented @Override public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, joinPoint};
      aspect.aroundJoinPoint(new ConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
      // A throwable from the advice or from submit skips click tracking and is rethrown as it is.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void handleConfirmClick(ConfirmClickListener al,
      View view, JoinPoint joinPoint) {

    al.contentView.submit();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
