/*
 * Around closure for onAfterPop: when the advice proceeds, it runs resetAfterPop with the screen
 * and join point from state.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerResultCheckScreen$ResetAfterPopClosure extends AroundClosure {
  public ScannerResultCheckScreen$ResetAfterPopClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerResultCheckScreen.resetAfterPop((ScannerResultCheckScreen) state[0],(JoinPoint) state[1]);
    // Returns null because onAfterPop returns nothing.
    return null;
  }
}
