/*
 * Runs handleContainer on the owning mark when the SafeAspectJ around advice proceeds; the state
 * holds the mark, an IContainer and the join point, and run declares Throwable so failures pass
 * through.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSolutionProcessMark$AjcClosure1 extends AroundClosure {
  public StateSolutionProcessMark$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    StateSolutionProcessMark.handleContainer((StateSolutionProcessMark)state[0],(IContainer)state[1],(JoinPoint)state[2]);
    return null;
  }
}
