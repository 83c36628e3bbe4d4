/*
 * Lets SafeAspectJ's around advice run EditStudentContentView.buildLayout through this closure:
 * the state array holds the view at index 0 and the JoinPoint at index 1.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentContentView$AjcClosure1 extends AroundClosure
{
  public EditStudentContentView$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    EditStudentContentView.buildLayout((EditStudentContentView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
