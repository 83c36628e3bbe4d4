/*
 * Runs refreshState on the owning mark when the around advice proceeds; the state holds just the
 * mark and the join point, and the closure returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$AjcClosure17 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateSolutionProcessMark.refreshState((StateSolutionProcessMark)state[0],(JoinPoint)state[1]);
    return null;
  }
}
