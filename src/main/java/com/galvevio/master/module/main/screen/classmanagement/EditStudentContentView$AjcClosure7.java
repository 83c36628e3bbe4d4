/*
 * Lets SafeAspectJ's around advice run EditStudentContentView.handleClick: the state array holds
 * the view, the clicked View and the JoinPoint, in the order onClick packs them.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditStudentContentView$AjcClosure7 extends AroundClosure
{
  public EditStudentContentView$AjcClosure7(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    EditStudentContentView.handleClick((EditStudentContentView) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
