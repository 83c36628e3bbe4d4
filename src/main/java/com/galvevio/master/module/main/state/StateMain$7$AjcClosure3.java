package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$7$AjcClosure3 extends AroundClosure {
  public StateMain$7$AjcClosure3(Object[] args) {
    super(args);
  }

  /**
   * State order matches onError's array: subscriber, throwable, join point. Reordering it breaks
   * the casts.
   */
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$7.onErrorBody((StateMain$7) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null;
  }
}
