package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$7$AjcClosure1 extends AroundClosure {
  public StateMain$7$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * State holds only the subscriber and join point, matching the array onCompleted builds.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$7.onCompletedBody((StateMain$7) state[0], (JoinPoint) state[1]);
    return null;
  }
}
