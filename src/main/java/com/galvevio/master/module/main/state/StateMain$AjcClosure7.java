/*
 * Around-advice closure whose run calls StateMain.fillGraduationDialog with the captured StateMain
 * instance, IContainer and join point, read from state slots zero to two.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$AjcClosure7 extends AroundClosure {
  public StateMain$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain.fillGraduationDialog((StateMain) state[0], (IContainer) state[1], (JoinPoint) state[2]);
    return null;
  }
}
