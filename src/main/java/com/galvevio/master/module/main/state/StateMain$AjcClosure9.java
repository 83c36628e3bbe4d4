/*
 * Around-advice closure whose run passes the captured StateMain instance, the five strings from
 * state slots one to five, and the join point from slot six to StateMain.doConfirmTransferGroup.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$AjcClosure9 extends AroundClosure {
  public StateMain$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain.doConfirmTransferGroup((StateMain) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (JoinPoint) state[6]);
    return null;
  }
}
