/*
 * Closure for the code field's editor action. Its state holds the listener, text view, boxed
 * action id, key event and join point in slots 0 to 4. It unboxes the action id with Conversions,
 * calls handleEditorAction, and boxes the boolean result back, because run must return an Object.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenRegisterPhoneVerify$ContentView$2$AjcClosure1 extends AroundClosure {
  public ScreenRegisterPhoneVerify$ContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScreenRegisterPhoneVerify$ContentView$2 listener = (ScreenRegisterPhoneVerify$ContentView$2)state[0];
    JoinPoint point = (JoinPoint)state[4];
    boolean handled = ScreenRegisterPhoneVerify$ContentView$2.handleEditorAction(listener, (TextView)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], point);
    return Conversions.booleanObject(handled);
  }
}
