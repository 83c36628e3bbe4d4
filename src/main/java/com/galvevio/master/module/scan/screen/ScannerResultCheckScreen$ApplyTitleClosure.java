/*
 * Around closure for setContent: when the advice proceeds, it calls applyTitle with the screen,
 * the title and the join point from state.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerResultCheckScreen$ApplyTitleClosure extends AroundClosure {
  public ScannerResultCheckScreen$ApplyTitleClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The title at state[1] may be null; applyTitle handles that by showing the fallback title.
    ScannerResultCheckScreen.applyTitle((ScannerResultCheckScreen) state[0],(String) state[1],(JoinPoint) state[2]);
    return null;
  }
}
