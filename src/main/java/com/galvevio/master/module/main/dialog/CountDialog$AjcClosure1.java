/*
 * Closure that lets the aspect's around advice build CountDialog's layout. run passes the stored
 * dialog and join point to buildLayout and returns null.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CountDialog$AjcClosure1
  extends AroundClosure
{
  public CountDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CountDialog.buildLayout((CountDialog)state[0], (JoinPoint)state[1]);
    return null;
  }
}
