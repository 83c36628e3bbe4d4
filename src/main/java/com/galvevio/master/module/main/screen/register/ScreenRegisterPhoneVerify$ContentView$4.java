/*
 * A countdown timer for the verify-code button. ContentView creates it with a 60000 ms total and
 * 1000 ms steps, and startCountDownTimer starts it. Each tick and the finish pass through
 * SafeAspectJ's around advice, and the advice's closures call the static handlers below. Ticks
 * write the seconds left into the button's text. The finish calls setVerifyButtonEnabled(true),
 * which enables the button again and restores its label. sszReset also calls onFinish directly, so
 * a reset re-enables the button through this same path.
 */
package com.galvevio.master.module.main.screen.register;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScreenRegisterPhoneVerify$ContentView$4 extends CountDownTimer {
  private static JoinPoint.StaticPart onTickPart = null;
  private static JoinPoint.StaticPart onFinishPart = null;
  /**
   * The owning view: the handlers reach the button through it, and reach the screen's context
   * through getScreen.
   */
  final ScreenRegisterPhoneVerify.ContentView contentView;

  static {
    initJoinPoints();
  }

  /**
   * Both durations go straight to CountDownTimer; ContentView passes 60000 ms in total and a 1000
   * ms interval.
   */
  ScreenRegisterPhoneVerify$ContentView$4(ScreenRegisterPhoneVerify.ContentView contentView, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.contentView = contentView;
  }

  /**
   * Builds one static part per overridden callback, onTick with its long argument and onFinish
   * with none. The static initializer runs this before any timer exists.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("ScreenRegisterPhoneVerify.java", ScreenRegisterPhoneVerify$ContentView$4.class);
    onTickPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onTick",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify$ContentView$4", "long",
            "millisUntilFinished", "", "void"), 220);
    onFinishPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onFinish",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify$ContentView$4", "", "", "",
            "void"), 226);
  }

  @Override
  public void onFinish() {
    try {
      // onFinish has no arguments, so the join point carries only this timer as this and target.
      JoinPoint point = Factory.makeJP(onFinishPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, point};
      aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$ContentView$4$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    try {
      // The remaining time is boxed once for the join point's arguments and again for the closure
      // state, where slot 1 holds it.
      JoinPoint point = Factory.makeJP(onTickPart, this, this, Conversions.longObject(millisUntilFinished));
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, Conversions.longObject(millisUntilFinished), point};
      aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$ContentView$4$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static final void updateCountdownText(
      ScreenRegisterPhoneVerify$ContentView$4 timer, long millisUntilFinished, JoinPoint point) {
    // Whole seconds by integer division: 42500 ms gives "42" and 999 ms gives "0". The number
    // fills the placeholder in R.string.verify_code_get_left_time, formatted with the outer
    // screen's context.
    String text = timer.contentView.getScreen().context.getString(R.string.verify_code_get_left_time, String.valueOf(millisUntilFinished / 1000L));
    timer.contentView.verifyCodeButton.setText(text);
  }

  /**
   * Enabling also resets the button's colour and fixed label, which replaces the last countdown
   * text written by a tick.
   */
  static final void enableVerifyButton(ScreenRegisterPhoneVerify$ContentView$4 timer, JoinPoint point) {
    timer.contentView.setVerifyButtonEnabled(true);
  }

  /**
   * Rethrows any Throwable unwrapped through an erased, unchecked cast; the return type only
   * allows throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
