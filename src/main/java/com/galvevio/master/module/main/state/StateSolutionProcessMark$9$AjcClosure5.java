/*
 * Runs the real work of the subscriber's onNext when the SafeAspectJ around advice proceeds, by
 * calling handleResultBean with the subscriber, ResultBean and join point, in that state order.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$9$AjcClosure5 extends AroundClosure {
  public StateSolutionProcessMark$9$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark$9.handleResultBean((StateSolutionProcessMark$9)state[0],(ResultBean)state[1],(JoinPoint)state[2]);
    return null;
  }
}
