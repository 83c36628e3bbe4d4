/*
 * Around-advice closure for InnerAdapter.onClick; run passes the adapter, clicked view and join
 * point from its captured state to handleClick, which turns the view's tag into a selection.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$InnerAdapter$HandleClickClosure extends AroundClosure
{
  public QuestionPopupWindow$InnerAdapter$HandleClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow.InnerAdapter.handleClick((QuestionPopupWindow.InnerAdapter)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
