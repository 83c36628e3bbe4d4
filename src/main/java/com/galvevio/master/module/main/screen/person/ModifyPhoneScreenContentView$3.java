/*
 * CountDownTimer for the get-code button's cooldown, created by the content view with 60 000 ms
 * and 1 000 ms ticks. onTick and onFinish both build a JoinPoint, the tick one carrying the boxed
 * millisUntilFinished, and pass a closure to SafeAspectJ's around advice. The closures call
 * updateCountDownText and restoreVerifyButton. Ticks relabel the disabled button with the seconds
 * left, and finish re-enables it with its default label. The content view's reset also calls
 * onFinish directly, so restoreVerifyButton must keep working when no countdown is running.
 */
package com.galvevio.master.module.main.screen.person;

import android.os.CountDownTimer;

import com.galvevio.teacher.R;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ModifyPhoneScreenContentView$3 extends CountDownTimer {
  /**
   * Descriptors for onTick and onFinish, set once in the static block.
   */
  private static JoinPoint.StaticPart tickStaticPart = null;
  private static JoinPoint.StaticPart finishStaticPart = null;
  final ModifyPhoneScreenContentView contentView;

  static {
    initStaticParts();
  }

  ModifyPhoneScreenContentView$3(ModifyPhoneScreenContentView view, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.contentView = view;
  }

  private static void initStaticParts() {
    Factory factory = new Factory("ModifyPhoneScreenContentView.java", ModifyPhoneScreenContentView$3.class);
    tickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onTick",
        "com.galvevio.master.module.main.screen.person.ModifyPhoneScreenContentView$3", "long",
        "millisUntilFinished", "", "void"), 118);
    finishStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onFinish",
        "com.galvevio.master.module.main.screen.person.ModifyPhoneScreenContentView$3", "", "", "", "void"), 124);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    try {
      // millisUntilFinished is boxed twice: once as the JoinPoint argument and once in the closure
      // state.
      JoinPoint point = Factory.makeJP(tickStaticPart, this, this, Conversions.longObject(millisUntilFinished));
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, Conversions.longObject(millisUntilFinished), point};
      aspect.aroundJoinPoint(new ModifyPhoneScreenContentView$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onFinish() {
    try {
      JoinPoint point = Factory.makeJP(finishStaticPart, this, this);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, point};
      aspect.aroundJoinPoint(new ModifyPhoneScreenContentView$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void updateCountDownText(ModifyPhoneScreenContentView$3 timer, long millisUntilFinished, JoinPoint point) {
    // Integer division truncates, so 45 800 ms left gives "45", which fills the
    // verify_code_get_left_time format string.
    String countDownText = timer.contentView.getContext().getString(R.string.verify_code_get_left_time, String.valueOf(millisUntilFinished / 1000L));
    timer.contentView.verifyCodeButton.setText(countDownText);
  }

  static final void restoreVerifyButton(ModifyPhoneScreenContentView$3 timer, JoinPoint point) {
    // Re-enables the button with style 1 and its default label; after that, fillVerifyCode ignores
    // incoming codes.
    timer.contentView.enableVerifyCodeGetBtn(true);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
