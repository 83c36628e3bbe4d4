/*
 * Around-advice closure whose run unboxes the captured second slot with AspectJ's
 * Conversions.booleanValue, then calls StateMain.sendArrangeFlag with the instance, that flag and
 * the join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StateMain$AjcClosure3 extends AroundClosure {
  public StateMain$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain.sendArrangeFlag((StateMain) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
