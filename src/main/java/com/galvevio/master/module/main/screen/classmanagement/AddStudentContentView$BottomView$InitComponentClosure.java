/*
 * Carries a BottomView and its join point so that the around advice can run `initComponentImpl`,
 * which builds the tip and the save button.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentContentView$BottomView$InitComponentClosure
  extends AroundClosure
{
  public AddStudentContentView$BottomView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // Slot order matches the two-element array built in `BottomView.initComponent`.
    args = this.state;
    AddStudentContentView.BottomView.initComponentImpl((AddStudentContentView.BottomView)args[0], (JoinPoint)args[1]);
    return null;
  }
}
