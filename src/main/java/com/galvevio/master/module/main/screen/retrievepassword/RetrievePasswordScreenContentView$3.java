/*
 * Click listener for the confirm button. Each click goes through SafeAspectJ's around-advice using
 * a join-point descriptor built once when the class loads. The advised body, handleSubmitClick,
 * has the content view send the reset request. After the advice returns,
 * SensorsDataAutoTrackHelper reports the click.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetrievePasswordScreenContentView$3 implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  final RetrievePasswordScreenContentView contentView;

  static {
    initJoinPoints();
  }

  RetrievePasswordScreenContentView$3(RetrievePasswordScreenContentView view) {
    contentView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RetrievePasswordScreenContentView.java", RetrievePasswordScreenContentView$3.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView$3", "android.view.View", "v", "", "void"), 154);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    try {
      JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = {this, view, point};
      aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      // Called after the advice, so a submit whose handling throws is never tracked.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    } catch (Throwable throwable) {
      // The throwable goes back out unwrapped, even when it is a checked exception.
      throw rethrow(throwable);
    }
  }

  static final void handleSubmitClick(RetrievePasswordScreenContentView$3 listener, View view, JoinPoint point) {
    // Uses the same submitResetRequest as the password field's done action, so both paths send the
    // same three values.
    listener.contentView.submitResetRequest();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
