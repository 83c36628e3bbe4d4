/*
 * Holds the arguments of one `onBindViewHolder` call so that SafeAspectJ's around advice can
 * proceed into `bindViewHolder`; `run` reads the captured state and passes it on.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentContentView$AddStudentAdapter$BindViewHolderClosure
  extends AroundClosure
{
  public AddStudentContentView$AddStudentAdapter$BindViewHolderClosure(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
    throws Throwable
  {
    // The `args` parameter is replaced by the captured state: adapter, holder, boxed position and
    // join point, in the order `onBindViewHolder` builds it.
    args = this.state;
    AddStudentContentView.AddStudentAdapter.bindViewHolder((AddStudentContentView.AddStudentAdapter)args[0], (RecyclerView.ViewHolder)args[1], Conversions.intValue(args[2]), (JoinPoint)args[3]);
    return null;
  }
}
