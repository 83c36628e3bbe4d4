/*
 * Lets the show listener's body run through the SafeAspectJ around advice. run reads the listener,
 * dialog interface and join point from the state array by position, calls onShowBody and returns
 * null for the void method.
 */
package com.galvevio.master.module.main.dialog;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessInputTextDialog$2$AjcClosure1
  extends AroundClosure
{
  public SolutionProcessInputTextDialog$2$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SolutionProcessInputTextDialog$2.onShowBody((SolutionProcessInputTextDialog$2) state[0], (DialogInterface) state[1], (JoinPoint) state[2]);
    return null;
  }
}
