/*
 * Holds the arguments of one `onCreateViewHolder` call for SafeAspectJ's around advice; `run`
 * unpacks them and returns the holder that `createViewHolder` builds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentContentView$AddStudentAdapter$CreateViewHolderClosure
  extends AroundClosure
{
  public AddStudentContentView$AddStudentAdapter$CreateViewHolderClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
    throws Throwable
  {
    // The incoming `args` are ignored; slots 0 to 3 hold adapter, parent, boxed view type and join
    // point.
    args = this.state;
    return AddStudentContentView.AddStudentAdapter.createViewHolder((AddStudentContentView.AddStudentAdapter)args[0], (ViewGroup)args[1], Conversions.intValue(args[2]), (JoinPoint)args[3]);
  }
}
