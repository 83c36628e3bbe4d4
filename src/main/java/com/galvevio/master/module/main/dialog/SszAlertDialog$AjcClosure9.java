/*
 * Closure that SafeAspectJ's advice calls to run the yes-button body, which notifies the dialog's
 * observer. Its state holds the dialog, then the join point.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszAlertDialog$AjcClosure9 extends AroundClosure {
  public SszAlertDialog$AjcClosure9(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SszAlertDialog.onYesButtonClick_aroundBody8((SszAlertDialog)state[0], (JoinPoint)state[1]);
    return null;
  }
}
