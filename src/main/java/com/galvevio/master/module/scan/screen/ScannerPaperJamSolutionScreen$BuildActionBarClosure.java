/*
 * Around closure for the action bar: when the advice proceeds, it takes the screen and join point
 * that createMainActionBar packed into state and returns the result of buildActionBar.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerPaperJamSolutionScreen$BuildActionBarClosure extends AroundClosure {
  public ScannerPaperJamSolutionScreen$BuildActionBarClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The argument array is ignored; state must hold {screen, join point} in that order.
    return ScannerPaperJamSolutionScreen.buildActionBar((ScannerPaperJamSolutionScreen) state[0],(JoinPoint) state[1]);
  }
}
