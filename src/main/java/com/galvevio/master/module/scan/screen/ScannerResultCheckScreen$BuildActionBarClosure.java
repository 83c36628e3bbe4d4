/*
 * Around closure for the check screen's action bar: when the advice proceeds, it unpacks the
 * screen and join point and returns the bar that buildActionBar creates.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerResultCheckScreen$BuildActionBarClosure extends AroundClosure {
  public ScannerResultCheckScreen$BuildActionBarClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // buildActionBar also stores the bar in actionBar16, so this call must run before applyTitle.
    return ScannerResultCheckScreen.buildActionBar((ScannerResultCheckScreen) state[0],(JoinPoint) state[1]);
  }
}
