/*
 * Click listener for the next button. Each click goes through SafeAspectJ's around advice, whose
 * closure calls handleNextClick, and the content view then submits the phone number and code for
 * verification. This is the same submitCodeVerify call that the done key on the code field
 * triggers. After the advice returns, the click is reported to Sensors Data auto-tracking. The
 * static join point part is built once, when the class loads.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScreenRegisterPhoneVerify$ContentView$3 implements View.OnClickListener {
  /**
   * Filled by the static initializer before any instance exists; onClick uses it to build each
   * click's join point.
   */
  private static JoinPoint.StaticPart onClickPart = null;
  final ScreenRegisterPhoneVerify.ContentView contentView;

  static {
    initJoinPoint();
  }

  ScreenRegisterPhoneVerify$ContentView$3(ScreenRegisterPhoneVerify.ContentView contentView) {
    this.contentView = contentView;
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("ScreenRegisterPhoneVerify.java", ScreenRegisterPhoneVerify$ContentView$3.class);
    // Describes onClick's signature once; each click builds a JoinPoint with this listener as this
    // and target and the view as its only argument.
    onClickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify$ContentView$3",
            "android.view.View", "v", "", "void"), 203);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, view, point};
      aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$ContentView$3$AjcClosure1(os).linkClosureAndJoinPoint(69648));
      // Runs only after the advice returns normally. If the handler throws, the click is not
      // recorded and the throwable propagates through rethrow.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Ignores the view and join point and delegates to submitCodeVerify, which reads both input
   * fields at the time of the click.
   */
  static final void handleNextClick(
      ScreenRegisterPhoneVerify$ContentView$3 listener, View view, JoinPoint point) {
    listener.contentView.submitCodeVerify();
  }

  /**
   * Rethrows any Throwable unwrapped through an erased, unchecked cast; the return type only
   * allows throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
