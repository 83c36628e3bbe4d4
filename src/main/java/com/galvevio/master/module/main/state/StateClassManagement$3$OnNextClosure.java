/*
 * Around-advice closure for the student-list subscriber's result callback: run casts state slots
 * 0, 1 and 2 to the subscriber, the GetGroupStudentsResultBean and the join point, calls
 * onNextBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$3$OnNextClosure extends AroundClosure {
  public StateClassManagement$3$OnNextClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateClassManagement$3.onNextBody((StateClassManagement$3)state[0], (GetGroupStudentsResultBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
