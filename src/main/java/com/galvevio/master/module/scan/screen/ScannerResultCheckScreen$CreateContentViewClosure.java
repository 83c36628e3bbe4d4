/*
 * Around closure for the check screen's content: when the advice proceeds, it returns the content
 * view that createContentView builds and keeps on the screen.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerResultCheckScreen$CreateContentViewClosure extends AroundClosure {
  public ScannerResultCheckScreen$CreateContentViewClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // state[0] must be the screen and state[1] its join point, as createContent packed them.
    return ScannerResultCheckScreen.createContentView((ScannerResultCheckScreen) state[0],(JoinPoint) state[1]);
  }
}
