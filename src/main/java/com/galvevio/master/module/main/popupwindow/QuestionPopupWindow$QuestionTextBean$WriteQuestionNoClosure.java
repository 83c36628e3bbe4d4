/*
 * Around-advice closure for QuestionTextBean.setQuestionNo; run stores the string at state index 1
 * into the bean at index 0 through writeQuestionNo and returns null as the method is void.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$QuestionTextBean$WriteQuestionNoClosure extends AroundClosure
{
  public QuestionPopupWindow$QuestionTextBean$WriteQuestionNoClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow.QuestionTextBean.writeQuestionNo((QuestionPopupWindow.QuestionTextBean)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
