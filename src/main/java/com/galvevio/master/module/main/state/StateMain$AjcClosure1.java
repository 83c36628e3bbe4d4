/*
 * Around-advice closure whose run calls StateMain.doCheckVersionUpgrade with the captured
 * StateMain instance and join point, ignoring its argument array.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$AjcClosure1 extends AroundClosure {
  public StateMain$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain.doCheckVersionUpgrade((StateMain) state[0], (JoinPoint) state[1]);
    return null;
  }
}
