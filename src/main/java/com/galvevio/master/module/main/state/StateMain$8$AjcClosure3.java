/*
 * Around-advice closure whose run reads its captured state, not its argument, and calls
 * StateMain$8.onNextBody with the subscriber, the ResultBean and the join point, always returning
 * null.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$8$AjcClosure3 extends AroundClosure {
  public StateMain$8$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StateMain$8.onNextBody((StateMain$8) state[0], (ResultBean) state[1], (JoinPoint) state[2]);
    return null;
  }
}
