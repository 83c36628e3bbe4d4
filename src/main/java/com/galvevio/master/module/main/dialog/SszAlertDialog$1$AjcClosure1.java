/*
 * Closure that SafeAspectJ's around advice calls to run the yes-button click body. run ignores its
 * argument and unpacks the listener, view and join point captured when the closure was built.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszAlertDialog$1$AjcClosure1 extends AroundClosure {
  public SszAlertDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    SszAlertDialog$1.runYesButtonClick((SszAlertDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
