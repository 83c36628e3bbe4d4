/*
 * Holds the arguments of one editor-action callback and, when SafeAspectJ's around-advice
 * proceeds, runs the real handler, handleEditorAction, then boxes its boolean result for the
 * advice to pass back.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.KeyEvent;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RetrievePasswordScreenContentView$1$AjcClosure1 extends AroundClosure {
  public RetrievePasswordScreenContentView$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order must match the array built in onEditorAction: listener, view, boxed action id,
    // key event, join point.
    return Conversions.booleanObject(RetrievePasswordScreenContentView$1.handleEditorAction(
        (RetrievePasswordScreenContentView$1) state[0], (TextView) state[1], Conversions.intValue(state[2]),
        (KeyEvent) state[3], (JoinPoint) state[4]));
  }
}
