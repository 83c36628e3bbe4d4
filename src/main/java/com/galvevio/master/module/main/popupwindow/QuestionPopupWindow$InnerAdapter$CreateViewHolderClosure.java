/*
 * Around-advice closure for InnerAdapter.onCreateViewHolder; unlike the void closures, run returns
 * the holder built by createViewHolder, which onCreateViewHolder casts back to QuestionViewHolder.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuestionPopupWindow$InnerAdapter$CreateViewHolderClosure extends AroundClosure
{
  public QuestionPopupWindow$InnerAdapter$CreateViewHolderClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
    throws Throwable
  {
    Object[] state = this.state;
    // state[2] holds the view type boxed by the caller; it is unboxed here before the call.
    return QuestionPopupWindow.InnerAdapter.createViewHolder((QuestionPopupWindow.InnerAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
