/*
 * Around-advice closure for QuestionPopupWindow.initComponent; run ignores its argument array and
 * calls initWindow with the window and join point captured at state indices 0 and 1.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionPopupWindow$InitWindowClosure extends AroundClosure
{
  public QuestionPopupWindow$InitWindowClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    QuestionPopupWindow.initWindow((QuestionPopupWindow)state[0], (JoinPoint)state[1]);
    return null;
  }
}
