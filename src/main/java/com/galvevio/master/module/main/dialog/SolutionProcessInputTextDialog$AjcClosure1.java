/*
 * Lets setClickedSolutionMarkIndex run its body through the SafeAspectJ around advice. run unboxes
 * the index from slot 1 and returns the dialog that setClickedSolutionMarkIndexBody gives back, so
 * the builder chain continues.
 */
package com.galvevio.master.module.main.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SolutionProcessInputTextDialog$AjcClosure1
  extends AroundClosure
{
  public SolutionProcessInputTextDialog$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return SolutionProcessInputTextDialog.setClickedSolutionMarkIndexBody((SolutionProcessInputTextDialog) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
  }
}
