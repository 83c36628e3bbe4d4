/*
 * Lets the around advice run the save click body: `run` passes the captured listener, clicked view
 * and join point to `onClickImpl`.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentContentView$BottomView$SaveClickListener$OnClickClosure
  extends AroundClosure
{
  public AddStudentContentView$BottomView$SaveClickListener$OnClickClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
    throws Throwable
  {
    // The captured array, not `args`, supplies the three values in the order `onClick` stored
    // them.
    args = this.state;
    AddStudentContentView$BottomView$SaveClickListener.onClickImpl((AddStudentContentView$BottomView$SaveClickListener)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
