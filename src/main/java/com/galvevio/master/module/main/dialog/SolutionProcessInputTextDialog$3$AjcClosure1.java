/*
 * Lets the cancel click body run through the SafeAspectJ around advice. run pulls the listener,
 * clicked view and join point from the state array by position, calls onClickBody and returns
 * null.
 */
package com.galvevio.master.module.main.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessInputTextDialog$3$AjcClosure1
  extends AroundClosure
{
  public SolutionProcessInputTextDialog$3$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SolutionProcessInputTextDialog$3.onClickBody((SolutionProcessInputTextDialog$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
