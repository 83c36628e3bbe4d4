/*
 * Closure that runs the dialog's view-building body for SafeAspectJ's advice. It uses the dialog
 * and join point captured at construction, not run's argument.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszAlertDialog$AjcClosure1 extends AroundClosure {
  public SszAlertDialog$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SszAlertDialog.initComponent_aroundBody0((SszAlertDialog)state[0], (JoinPoint)state[1]);
    return null;
  }
}
