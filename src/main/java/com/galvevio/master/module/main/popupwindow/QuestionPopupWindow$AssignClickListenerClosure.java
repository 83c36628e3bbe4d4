/*
 * Around-advice closure for setOnQuestionClickedListener: the caller packs window, listener and
 * join point into an array, and run unpacks them by index to perform the assignment.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$AssignClickListenerClosure extends AroundClosure
{
  public QuestionPopupWindow$AssignClickListenerClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow.assignClickListener((QuestionPopupWindow)state[0], (QuestionPopupWindow.OnQuestionClickedListener)state[1], (JoinPoint)state[2]);
    return null;
  }
}
