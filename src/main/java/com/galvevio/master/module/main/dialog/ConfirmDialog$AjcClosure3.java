/*
 * Around closure for setYesButtonText: run passes the dialog and the String kept in state to
 * applyYesButtonText, which sets the yes label, then returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialog$AjcClosure3 extends AroundClosure {
  public ConfirmDialog$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConfirmDialog dialog = (ConfirmDialog) state[0];
    ConfirmDialog.applyYesButtonText(dialog,(String) state[1],(JoinPoint) state[2]);
    return null;
  }
}
