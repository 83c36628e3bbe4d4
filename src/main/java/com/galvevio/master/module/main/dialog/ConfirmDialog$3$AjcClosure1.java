/*
 * Around closure for the dialog's key listener. run unpacks the listener, dialog, boxed key code
 * and event from state and calls ConfirmDialog$3.handleBackKey. It boxes the boolean result
 * because closures return Object.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfirmDialog$3$AjcClosure1 extends AroundClosure {
  public ConfirmDialog$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ConfirmDialog$3 listener = (ConfirmDialog$3) state[0];
    return Conversions.booleanObject(ConfirmDialog$3.handleBackKey(listener,(DialogInterface) state[1],Conversions.intValue(state[2]),(KeyEvent) state[3],(JoinPoint) state[4]));
  }
}
