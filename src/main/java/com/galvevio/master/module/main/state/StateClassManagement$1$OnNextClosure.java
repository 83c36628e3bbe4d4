/*
 * Around-advice closure for the semester-change observer's result callback: run casts state slots
 * 0, 1 and 2 to the observer, the ResultBean and the join point, hands them to onNextBody, and
 * returns null, so the slot order must match the array built in onNext.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class StateClassManagement$1$OnNextClosure extends AroundClosure {
  public StateClassManagement$1$OnNextClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = this.state;
    StateClassManagement$1.onNextBody((StateClassManagement$1)state[0], (ResultBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
