/*
 * Around-advice closure whose run casts its captured state back to the subscriber, Boolean result
 * and join point, in that order, and passes them to StateMain$6.onNextBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$6$AjcClosure5 extends AroundClosure {
  public StateMain$6$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$6.onNextBody((StateMain$6) state[0], (Boolean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
