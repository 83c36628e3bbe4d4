/*
 * Lets SafeAspectJ's around advice run EditStudentContentView.createDeleteButton and returns the
 * TextView it builds, which createButton then casts back from Object.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentContentView$AjcClosure5 extends AroundClosure
{
  public EditStudentContentView$AjcClosure5(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return EditStudentContentView.createDeleteButton((EditStudentContentView) state[0], (JoinPoint) state[1]);
  }
}
