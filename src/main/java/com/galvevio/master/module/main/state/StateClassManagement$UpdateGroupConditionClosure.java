/*
 * Around-advice closure for updateGroupCondition: run casts state slots 0 to 3 to the state, group
 * id, keypoint id and join point, calls updateGroupConditionBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$UpdateGroupConditionClosure extends AroundClosure {
  public StateClassManagement$UpdateGroupConditionClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    StateClassManagement.updateGroupConditionBody((StateClassManagement)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
