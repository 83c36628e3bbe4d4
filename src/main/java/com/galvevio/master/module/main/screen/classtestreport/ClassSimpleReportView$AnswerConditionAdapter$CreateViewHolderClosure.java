/*
 * Around-advice closure for onCreateViewHolder. It unpacks the adapter, the parent, the boxed view
 * type and the join point, unboxes the type and returns the holder from createViewHolderBody,
 * which the caller casts back to ViewHolder.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassSimpleReportView$AnswerConditionAdapter$CreateViewHolderClosure extends AroundClosure {
  public ClassSimpleReportView$AnswerConditionAdapter$CreateViewHolderClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] argv) throws java.lang.Throwable {
    Object[] state = this.state;
    return ClassSimpleReportView.AnswerConditionAdapter.createViewHolderBody(((ClassSimpleReportView.AnswerConditionAdapter)state[0]), ((ViewGroup)state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
