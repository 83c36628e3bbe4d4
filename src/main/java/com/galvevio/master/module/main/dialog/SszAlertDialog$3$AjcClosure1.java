/*
 * Closure that SafeAspectJ's advice calls to run the dialog's key handler. It unboxes the key code
 * from the captured state and boxes the boolean result, so that run can return it as an Object.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszAlertDialog$3$AjcClosure1 extends AroundClosure {
  public SszAlertDialog$3$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    return Conversions.booleanObject(SszAlertDialog$3.handleBackKey((SszAlertDialog$3)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (KeyEvent)state[3], (JoinPoint)state[4]));
  }
}
