/*
 * Lets SafeAspectJ's around advice proceed into `getSaveButtonImpl` and hand back the save button
 * of the captured BottomView.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentContentView$BottomView$GetSaveButtonClosure
  extends AroundClosure
{
  public AddStudentContentView$BottomView$GetSaveButtonClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // State holds the BottomView at 0 and its join point at 1.
    args = this.state;
    return AddStudentContentView.BottomView.getSaveButtonImpl((AddStudentContentView.BottomView)args[0], (JoinPoint)args[1]);
  }
}
