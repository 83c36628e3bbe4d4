package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$7$AjcClosure5 extends AroundClosure {
  public StateMain$7$AjcClosure5(Object[] args) {
    super(args);
  }

  /**
   * State order matches onNext's array: subscriber, result, join point. Reordering it breaks the
   * casts.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$7.onNextBody((StateMain$7) state[0], (Boolean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
