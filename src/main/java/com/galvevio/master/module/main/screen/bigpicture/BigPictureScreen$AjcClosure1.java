/*
 * Closure for onAttach: when the SafeAspectJ advice proceeds, run casts the captured screen and
 * join point back and calls enterInitBody, restarting the spinner.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureScreen$AjcClosure1 extends AroundClosure {
  public BigPictureScreen$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureScreen.enterInitBody((BigPictureScreen)state[0],(JoinPoint)state[1]);
    return null;
  }
}
