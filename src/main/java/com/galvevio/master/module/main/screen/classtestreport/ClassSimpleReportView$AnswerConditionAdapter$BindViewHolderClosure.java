/*
 * Around-advice closure for onBindViewHolder. It reads the adapter, the holder, the boxed position
 * and the join point from its state array, unboxes the position with Conversions.intValue, runs
 * bindViewHolderBody and returns null because binding is void.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassSimpleReportView$AnswerConditionAdapter$BindViewHolderClosure extends AroundClosure {
  public ClassSimpleReportView$AnswerConditionAdapter$BindViewHolderClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) throws java.lang.Throwable {
    Object[] state = this.state;
    ClassSimpleReportView.AnswerConditionAdapter.bindViewHolderBody(((ClassSimpleReportView.AnswerConditionAdapter)state[0]), ((RecyclerView.ViewHolder)state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
    }
}
