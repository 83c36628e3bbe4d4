/*
 * Around-advice closure that, unlike the void closures, returns the value of
 * StateMain.ScanQrCodeJsonBean.parseFromJson, called with the captured string and join point.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$ScanQrCodeJsonBean$AjcClosure1 extends AroundClosure {
  public StateMain$ScanQrCodeJsonBean$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return StateMain.ScanQrCodeJsonBean.parseFromJson((String) state[0], (JoinPoint) state[1]);
  }
}
