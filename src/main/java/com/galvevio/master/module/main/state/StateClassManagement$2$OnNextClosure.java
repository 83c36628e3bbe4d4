/*
 * Around-advice closure for the group-condition subscriber's result callback: run casts state
 * slots 0, 1 and 2 to the subscriber, the GetGroupConditionResultBean and the join point, calls
 * onNextBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$2$OnNextClosure extends AroundClosure {
  public StateClassManagement$2$OnNextClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateClassManagement$2.onNextBody((StateClassManagement$2)state[0], (GetGroupConditionResultBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
