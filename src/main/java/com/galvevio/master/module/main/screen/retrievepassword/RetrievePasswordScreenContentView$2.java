/*
 * Click listener for the verify-code button. onClick pairs the static join-point descriptor with
 * the clicked view and hands a closure to SafeAspectJ's around-advice. When the advice proceeds,
 * the closure calls handleVerifyClick, which asks the content view to request a code. The click is
 * then reported through SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetrievePasswordScreenContentView$2 implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final RetrievePasswordScreenContentView contentView;

  static {
    initJoinPoints();
  }

  RetrievePasswordScreenContentView$2(RetrievePasswordScreenContentView view) {
    contentView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RetrievePasswordScreenContentView.java", RetrievePasswordScreenContentView$2.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView$2", "android.view.View", "v", "", "void"), 148);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = {this, view, point};
      aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      // This runs only after the advice returns normally, so a click whose handling throws is
      // never tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
      // Rethrows whatever the advice threw, unchanged and unwrapped, through the generic cast in
      // rethrow.
      throw rethrow(throwable);
    }
  }

  static final void handleVerifyClick(RetrievePasswordScreenContentView$2 listener, View view, JoinPoint point) {
    // getVerifyCode disables the button before it messages the observer, so further taps are
    // ignored until the button is enabled again.
    listener.contentView.getVerifyCode();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
