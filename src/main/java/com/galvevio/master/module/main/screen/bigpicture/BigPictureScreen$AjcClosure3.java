/*
 * Closure for onDetach: when the SafeAspectJ advice proceeds, run casts the captured screen and
 * join point back and calls resetContentBody, stopping the spinner.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureScreen$AjcClosure3 extends AroundClosure {
  public BigPictureScreen$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BigPictureScreen.resetContentBody((BigPictureScreen)state[0],(JoinPoint)state[1]);
    return null;
  }
}
