/*
 * Passes a ScanButton state change through SafeAspectJ's around advice: run unboxes the requested
 * state from slot 1 and calls applyState with the button from slot 0 and the join point from slot
 * 2.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanButtonApplyStateClosure extends AroundClosure {

  public ScanButtonApplyStateClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopView.ScanButton.applyState((ScannerScanTopView.ScanButton) state[0],
        Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
