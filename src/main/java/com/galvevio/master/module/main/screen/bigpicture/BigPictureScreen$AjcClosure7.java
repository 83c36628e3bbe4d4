/*
 * Closure for createContentContainer: run casts the captured screen and join point back and
 * returns the content root from createContentBody to the advice.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureScreen$AjcClosure7 extends AroundClosure {
  public BigPictureScreen$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return BigPictureScreen.createContentBody((BigPictureScreen)state[0],(JoinPoint)state[1]);
  }
}
