/*
 * Closure for the onNext path: it casts the captured state back to the subscriber, the ResultBean
 * and the join point, runs handleResult and returns null since that method is void.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateModifyPhone$1$AjcClosure5 extends AroundClosure {
  public StateModifyPhone$1$AjcClosure5(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateModifyPhone$1.handleResult((StateModifyPhone$1) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
