/*
 * Around closure for onNoButtonClick: run calls notifyNoClicked with the dialog from state, which
 * sends code 10 when an observer is set, then returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialog$AjcClosure9 extends AroundClosure {
  public ConfirmDialog$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConfirmDialog dialog = (ConfirmDialog) state[0];
    ConfirmDialog.notifyNoClicked(dialog,(JoinPoint) state[1]);
    return null;
  }
}
