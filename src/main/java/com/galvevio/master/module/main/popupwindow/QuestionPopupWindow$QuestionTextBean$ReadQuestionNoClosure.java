/*
 * Around-advice closure for QuestionTextBean.getQuestionNo; run returns the question number read
 * by readQuestionNo, and getQuestionNo casts that result back to String.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$QuestionTextBean$ReadQuestionNoClosure extends AroundClosure
{
  public QuestionPopupWindow$QuestionTextBean$ReadQuestionNoClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return QuestionPopupWindow.QuestionTextBean.readQuestionNo((QuestionPopupWindow.QuestionTextBean)state[0], (JoinPoint)state[1]);
  }
}
