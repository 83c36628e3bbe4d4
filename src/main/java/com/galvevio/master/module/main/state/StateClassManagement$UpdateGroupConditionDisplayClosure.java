/*
 * Around-advice closure for updateGroupConditionDisplay: run casts state slots 0 to 3 to the
 * state, group id, keypoint id and join point, calls updateGroupConditionDisplayBody, and returns
 * null, passing on anything it throws.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$UpdateGroupConditionDisplayClosure extends AroundClosure {
  public StateClassManagement$UpdateGroupConditionDisplayClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateClassManagement.updateGroupConditionDisplayBody((StateClassManagement)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
