/*
 * Lets initComponent run its body through the SafeAspectJ around advice. run reads the dialog and
 * join point from the state array and calls initComponentBody, which builds the dialog's views.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SolutionProcessInputTextDialog$AjcClosure3
  extends AroundClosure
{
  public SolutionProcessInputTextDialog$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    SolutionProcessInputTextDialog.initComponentBody((SolutionProcessInputTextDialog) state[0], (JoinPoint) state[1]);
    return null;
  }
}
