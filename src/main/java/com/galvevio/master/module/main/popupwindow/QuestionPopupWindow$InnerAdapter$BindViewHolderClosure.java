/*
 * Around-advice closure for InnerAdapter.onBindViewHolder; run reads adapter, holder, boxed
 * position and join point from the captured state in the order onBindViewHolder packed them.
 */
package com.galvevio.master.module.main.popupwindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuestionPopupWindow$InnerAdapter$BindViewHolderClosure extends AroundClosure
{
  public QuestionPopupWindow$InnerAdapter$BindViewHolderClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
    throws Throwable
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes the position that onBindViewHolder boxed with
    // Conversions.intObject.
    QuestionPopupWindow.InnerAdapter.bindViewHolder((QuestionPopupWindow.InnerAdapter)state[0], (QuestionPopupWindow.QuestionViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
