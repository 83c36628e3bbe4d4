/*
 * Closure that lets the aspect's around advice run the yes-button click body. run passes the
 * stored listener, view and join point to DeleteClassConfirmDialog$1.notifyObserver.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClassConfirmDialog$1$AjcClosure1
  extends AroundClosure
{
  public DeleteClassConfirmDialog$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    DeleteClassConfirmDialog$1.notifyObserver((DeleteClassConfirmDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
