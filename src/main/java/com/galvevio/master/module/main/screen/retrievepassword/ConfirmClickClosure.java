/*
 * Around-closure for the confirm button: run reads the listener, view and join point passed at
 * construction, calls handleConfirmClick to submit the form, and returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickClosure extends AroundClosure {

  public ConfirmClickClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    ConfirmClickListener.handleConfirmClick((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
