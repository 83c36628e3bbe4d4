/*
 * Closure for createMainActionBar: run casts the captured screen and join point back and returns
 * createMainActionBarBody's new action bar to the advice.
 */
package com.galvevio.master.module.main.screen.bigpicture;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigPictureScreen$AjcClosure5 extends AroundClosure {
  public BigPictureScreen$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return BigPictureScreen.createMainActionBarBody((BigPictureScreen)state[0],(JoinPoint)state[1]);
  }
}
