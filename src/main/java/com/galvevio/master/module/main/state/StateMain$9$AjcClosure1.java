/*
 * Around-advice closure whose run reads its captured state, not its argument, and calls
 * StateMain$9.onErrorBody with the subscriber, throwable and join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$9$AjcClosure1 extends AroundClosure {
  public StateMain$9$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$9.onErrorBody((StateMain$9) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null;
  }
}
