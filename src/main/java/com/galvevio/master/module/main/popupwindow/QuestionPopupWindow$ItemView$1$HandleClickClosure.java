/*
 * Around-advice closure for the ItemView click listener; run hands the listener, clicked view and
 * join point captured at state indices 0 to 2 to its static handleClick.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$ItemView$1$HandleClickClosure extends AroundClosure
{
  public QuestionPopupWindow$ItemView$1$HandleClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow$ItemView$1.handleClick((QuestionPopupWindow$ItemView$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
