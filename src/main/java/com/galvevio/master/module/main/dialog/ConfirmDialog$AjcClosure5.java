/*
 * Around closure for setNoButtonText: run passes the dialog and the String kept in state to
 * applyNoButtonText, which sets the no label, then returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialog$AjcClosure5 extends AroundClosure {
  public ConfirmDialog$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConfirmDialog dialog = (ConfirmDialog) state[0];
    ConfirmDialog.applyNoButtonText(dialog,(String) state[1],(JoinPoint) state[2]);
    return null;
  }
}
