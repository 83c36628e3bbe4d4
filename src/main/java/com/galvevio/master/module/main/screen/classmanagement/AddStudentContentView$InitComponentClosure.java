/*
 * Lets SafeAspectJ's around advice run the content view's setup by calling `initComponentImpl`
 * with the captured view and join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentContentView$InitComponentClosure
  extends AroundClosure
{
  public AddStudentContentView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
    throws Throwable
  {
    // Index 0 is the AddStudentContentView and index 1 its join point.
    args = this.state;
    AddStudentContentView.initComponentImpl((AddStudentContentView)args[0], (JoinPoint)args[1]);
    return null;
  }
}
