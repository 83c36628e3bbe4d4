/*
 * Around-advice closure for ItemView.initComponent; run calls initViews with the item view and
 * join point from state, which creates the text view that setupLayout later styles.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$ItemView$InitViewsClosure extends AroundClosure
{
  public QuestionPopupWindow$ItemView$InitViewsClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow.ItemView.initViews((QuestionPopupWindow.ItemView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
