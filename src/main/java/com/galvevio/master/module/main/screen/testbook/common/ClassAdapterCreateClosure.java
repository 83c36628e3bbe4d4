/*
 * AroundClosure that unboxes the stored viewType and returns the holder built by
 * ClassAdapter.onCreateViewHolderBody, using the adapter, parent and join point stored at
 * construction in that order.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassAdapterCreateClosure extends AroundClosure {
  public ClassAdapterCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    return CommonMatchStudentView.ClassAdapter.onCreateViewHolderBody((CommonMatchStudentView.ClassAdapter) state[0],
        (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
