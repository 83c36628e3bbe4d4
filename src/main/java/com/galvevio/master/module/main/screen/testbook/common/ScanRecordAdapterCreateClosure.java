/*
 * AroundClosure that unboxes the stored viewType and returns the holder built by
 * ScanRecordAdapter.onCreateViewHolderBody, using the adapter, parent and join point stored at
 * construction, in the order onCreateViewHolder packed them.
 */
package com.galvevio.master.module.main.screen.testbook.common;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanRecordAdapterCreateClosure extends AroundClosure {
  public ScanRecordAdapterCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    return CommonMatchStudentView.ClassItemView.ScanRecordAdapter.onCreateViewHolderBody(
        (CommonMatchStudentView.ClassItemView.ScanRecordAdapter) state[0],
        (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
