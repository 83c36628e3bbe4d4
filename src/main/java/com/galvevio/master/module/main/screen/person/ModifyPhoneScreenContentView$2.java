/*
 * Click listener for the submit button. onClick routes through a JoinPoint and SafeAspectJ's
 * around advice, whose closure calls submitPhoneChange. That method sends the typed phone number
 * and code to the observer as message 303. The click is then reported to
 * SensorsDataAutoTrackHelper. Nothing is disabled on this path, so each tap sends its own message.
 */
package com.galvevio.master.module.main.screen.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModifyPhoneScreenContentView$2 implements android.view.View.OnClickListener {
  private static JoinPoint.StaticPart onClickStaticPart = null;
  final ModifyPhoneScreenContentView contentView;

  static {
    initStaticParts();
  }

  ModifyPhoneScreenContentView$2(ModifyPhoneScreenContentView view) {
    this.contentView = view;
  }

  private static void initStaticParts() {
    Factory factory = new Factory("ModifyPhoneScreenContentView.java", ModifyPhoneScreenContentView$2.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick",
        "com.galvevio.master.module.main.screen.person.ModifyPhoneScreenContentView$2", "android.view.View", "v",
        "", "void"), 102);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    try {
      JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] args = {this, v, point};
      aspect.aroundJoinPoint(new ModifyPhoneScreenContentView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  static final void submitPhoneChange(ModifyPhoneScreenContentView$2 listener, View v, JoinPoint point) {
    // The phone number goes under key 37 and the code under key 24, the same key that command 370
    // reads a code from; both are sent exactly as typed, even if empty.
    Cargo cargo = Cargo.obtain();
    cargo.put(37, listener.contentView.phoneInput.getEditText().getText().toString());
    cargo.put(24, listener.contentView.codeInput.getEditText().getText().toString());
    listener.contentView.observer.handleMessage(303, cargo, null);
    // Released once handleMessage returns, so the observer has the cargo only for the duration of
    // that call.
    cargo.release();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
