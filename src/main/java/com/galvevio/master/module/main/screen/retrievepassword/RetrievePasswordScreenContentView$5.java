/*
 * Countdown that keeps the verify-code button showing the seconds left and re-enables it when time
 * runs out. The content view creates one instance and starts it on a command. Both CountDownTimer
 * callbacks, onTick and onFinish, go through SafeAspectJ's around-advice, each with its own
 * closure and its own join-point descriptor built at class load. The advised bodies write the
 * button text through the content view's package-visible fields, and re-enable the button through
 * its static accessor.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RetrievePasswordScreenContentView$5 extends CountDownTimer {
  /**
   * Shared by every tick; only the remaining-time argument changes per call.
   */
  private static JoinPoint.StaticPart onTickJoinPoint = null;
  private static JoinPoint.StaticPart onFinishJoinPoint = null;
  /**
   * The view whose button this timer writes to; it is set once in the constructor.
   */
  final RetrievePasswordScreenContentView contentView;

  static {
    initJoinPoints();
  }

  /**
   * The duration and the interval are passed straight to CountDownTimer; the content view passes
   * 60,000 and 1,000 ms.
   */
  RetrievePasswordScreenContentView$5(RetrievePasswordScreenContentView view, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    contentView = view;
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RetrievePasswordScreenContentView.java", RetrievePasswordScreenContentView$5.class);
    onTickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView$5", "long", "millisUntilFinished", "", "void"), 172);
    onFinishJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.module.main.screen.retrievepassword.RetrievePasswordScreenContentView$5", "", "", "", "void"), 178);
  }

  @Override
  public void onFinish() {
    try {
      JoinPoint point = Factory.makeJP(onFinishJoinPoint, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] state = {this, point};
      // onFinish carries no arguments, so the state array holds only the timer and the join point.
      aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$5$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    try {
      JoinPoint point = Factory.makeJP(onTickJoinPoint, this, this, Conversions.longObject(millisUntilFinished));
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      // The remaining time is boxed twice: once for the join point's arguments and once for the
      // closure state.
      Object[] state = {this, Conversions.longObject(millisUntilFinished), point};
      aspect.aroundJoinPoint(new RetrievePasswordScreenContentView$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void updateTickText(RetrievePasswordScreenContentView$5 timer, long millisUntilFinished, JoinPoint point) {
    // Integer division drops the fraction. For example, 59,400 ms gives "59", 1,999 ms gives "1",
    // and anything under 1,000 gives "0". The number fills the single placeholder of the format
    // string resource.
    String text = timer.contentView.context.getString(R.string.verify_code_get_left_time, String.valueOf(millisUntilFinished / 1000L));
    // This overwrites the label while the button is disabled. setVerifyCodeEnabled(false) leaves
    // the label alone, so only these ticks change it.
    timer.contentView.verifyCodeButton.setText(text);
  }

  static final void onTimerFinished(RetrievePasswordScreenContentView$5 timer, JoinPoint point) {
    // setVerifyCodeEnabled is private in the content view, so the timer reaches it through the
    // static accessor. Enabling the button restores its colour and its default label, replacing
    // the countdown text.
    RetrievePasswordScreenContentView.accessSetVerifyCodeEnabled(timer.contentView, true);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic cast that lets a checked throwable leave an override that declares none.
    throw (T) thrown;
  }
}
