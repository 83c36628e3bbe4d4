/*
 * Lets SafeAspectJ's around advice run EditStudentContentView.applyContent: the state array holds
 * the view, phone, name, card number and JoinPoint, in the same order as setContent packs them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentContentView$AjcClosure3 extends AroundClosure
{
  public EditStudentContentView$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    EditStudentContentView.applyContent((EditStudentContentView) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    return null;
  }
}
