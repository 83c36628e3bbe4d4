/*
 * Holds the no-button click body as an AspectJ around closure: run unpacks the listener, view and
 * join point kept in state, calls ConfirmDialog$2.dispatchNoClick and returns null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialog$2$AjcClosure1 extends AroundClosure {
  public ConfirmDialog$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ConfirmDialog$2 listener = (ConfirmDialog$2) state[0];
    ConfirmDialog$2.dispatchNoClick(listener,(View) state[1],(JoinPoint) state[2]);
    return null;
  }
}
