/*
 * AroundClosure that unboxes the stored position and calls ClassAdapter.onBindViewHolderBody with
 * the adapter, holder and join point stored at construction, in the order onBindViewHolder packed
 * them, returning null.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassAdapterBindClosure extends AroundClosure {
  public ClassAdapterBindClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    CommonMatchStudentView.ClassAdapter.onBindViewHolderBody((CommonMatchStudentView.ClassAdapter) state[0],
        (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
