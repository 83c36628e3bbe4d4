/*
 * Around-advice closure for the ranking-summary subscriber's result callback: run casts state
 * slots 0, 1 and 2 to the subscriber, the GetGroupRankingSummaryResultBean and the join point,
 * calls onNextBody, and returns null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$4$OnNextClosure extends AroundClosure {
  public StateClassManagement$4$OnNextClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateClassManagement$4.onNextBody((StateClassManagement$4)state[0], (GetGroupRankingSummaryResultBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
