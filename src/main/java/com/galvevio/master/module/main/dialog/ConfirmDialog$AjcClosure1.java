/*
 * Around closure for ConfirmDialog.initComponent: run casts state[0] to the dialog and calls
 * buildLayout with the stored join point, returning null because the body is void.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialog$AjcClosure1 extends AroundClosure {
  public ConfirmDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ConfirmDialog dialog = (ConfirmDialog) state[0];
    ConfirmDialog.buildLayout(dialog,(JoinPoint) state[1]);
    return null;
  }
}
