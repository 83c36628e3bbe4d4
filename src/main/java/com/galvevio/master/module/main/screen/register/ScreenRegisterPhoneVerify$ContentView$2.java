/*
 * Editor-action listener for the verification-code field. Each action goes through SafeAspectJ's
 * around advice with a join point whose arguments are the text view, the boxed action id and the
 * key event. The closure calls handleEditorAction, and the Object the advice returns is unboxed
 * into the boolean the interface needs. Only the done action submits the code for verification,
 * and unlike the click listeners this one is not reported to analytics.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScreenRegisterPhoneVerify$ContentView$2 implements TextView.OnEditorActionListener {
  private static JoinPoint.StaticPart onEditorActionPart = null;
  final ScreenRegisterPhoneVerify.ContentView contentView;

  static {
    initJoinPoint();
  }

  ScreenRegisterPhoneVerify$ContentView$2(ScreenRegisterPhoneVerify.ContentView contentView) {
    this.contentView = contentView;
  }

  private static void initJoinPoint() {
    Factory factory = new Factory("ScreenRegisterPhoneVerify.java", ScreenRegisterPhoneVerify$ContentView$2.class);
    onEditorActionPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onEditorAction",
            "com.galvevio.master.module.main.screen.register.ScreenRegisterPhoneVerify$ContentView$2",
            "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 194);
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    try {
      // The int action id is boxed here, and again in the state array, because both join point
      // arguments and closure state are Object arrays.
      JoinPoint point = Factory.makeJP(onEditorActionPart, this, this,
          new Object[]{textView, Conversions.intObject(actionId), keyEvent});
      SafeAspectJ aspect = SafeAspectJ.aspectOf();
      Object[] os = {this, textView, Conversions.intObject(actionId), keyEvent, point};
      // The advice's result comes back as an Object holding the closure's boxed boolean.
      // Conversions.booleanValue turns it back into the primitive that onEditorAction returns.
      return Conversions.booleanValue(aspect.aroundJoinPoint(new ScreenRegisterPhoneVerify$ContentView$2$AjcClosure1(os)
          .linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The static target of the closure. The listener is passed in explicitly, since a static method
   * has no this, and the key event and join point go unused.
   */
  static final boolean handleEditorAction(
      ScreenRegisterPhoneVerify$ContentView$2 listener, TextView textView, int actionId, KeyEvent keyEvent, JoinPoint point) {
    // 6 is EditorInfo.IME_ACTION_DONE, the IME option buildComponents sets on this field. Any
    // other action, for example 5 (IME_ACTION_NEXT), returns false without submitting.
    if (actionId != 6) return false;

    listener.contentView.submitCodeVerify();
    // It returns false even after submitting, so the action is not marked as consumed and the
    // TextView's own handling of it still runs.
    return false;
  }

  /**
   * Rethrows any Throwable unwrapped through an erased, unchecked cast; the return type exists
   * only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
