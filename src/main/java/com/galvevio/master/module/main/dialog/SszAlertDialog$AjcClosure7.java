/*
 * Closure that runs the no-button text setter body for SafeAspectJ's advice, unpacking the dialog,
 * the new text and the join point from its captured state.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszAlertDialog$AjcClosure7 extends AroundClosure {
  public SszAlertDialog$AjcClosure7(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SszAlertDialog.setNoButtonText_aroundBody6((SszAlertDialog)state[0], (java.lang.String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
