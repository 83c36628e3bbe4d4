/*
 * Closure for one countdown tick: run unboxes the remaining milliseconds from the state array
 * built in onTick and calls updateTickText with them; it returns null.
 */
package com.galvevio.master.module.main.screen.retrievepassword;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RetrievePasswordScreenContentView$5$AjcClosure1 extends AroundClosure {
  public RetrievePasswordScreenContentView$5$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds a boxed long, so it must be unboxed with longValue to match the parameter.
    RetrievePasswordScreenContentView$5.updateTickText((RetrievePasswordScreenContentView$5) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
