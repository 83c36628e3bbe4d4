/*
 * Closure that runs the dialog's onCreate body for SafeAspectJ's advice. Its captured state is the
 * dialog, the saved-instance bundle and the join point, in that order.
 */
package com.galvevio.master.module.main.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszAlertDialog$AjcClosure3 extends AroundClosure {
  public SszAlertDialog$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SszAlertDialog.onCreate_aroundBody2((SszAlertDialog)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
