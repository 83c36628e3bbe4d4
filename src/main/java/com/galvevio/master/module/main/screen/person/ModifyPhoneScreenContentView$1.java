/*
 * Click listener for the get-code button. onClick wraps its work in a JoinPoint and SafeAspectJ's
 * around advice, whose closure calls requestVerifyCode. That method asks the content view to
 * disable the button and send the phone number. Afterwards the click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyPhoneScreenContentView$1 implements android.view.View.OnClickListener {
  /**
   * Built once in the static block and shared by all listener instances.
   */
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ModifyPhoneScreenContentView contentView;

  static {
    initStaticParts();
  }

  ModifyPhoneScreenContentView$1(ModifyPhoneScreenContentView view) {
    this.contentView = view;
  }

  private static void initStaticParts() {
    Factory factory = new Factory("ModifyPhoneScreenContentView.java", ModifyPhoneScreenContentView$1.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.person.ModifyPhoneScreenContentView$1", "android.view.View", "v",
        "", "void"), 96);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, point};
      aspect.aroundJoinPoint(new ModifyPhoneScreenContentView$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      // Tracking runs only if the advice returns normally; an exception skips it and is rethrown
      // unchanged by rethrow.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The View and the JoinPoint are not used; the work goes to getVerifyCode.
   */
  static final void requestVerifyCode(ModifyPhoneScreenContentView$1 listener, View v, JoinPoint point) {
    listener.contentView.getVerifyCode();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
