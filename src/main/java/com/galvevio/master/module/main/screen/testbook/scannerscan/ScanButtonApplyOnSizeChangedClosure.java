/*
 * Passes a ScanButton size change through SafeAspectJ's around advice: run takes the button from
 * state slot 0, unboxes w, h, oldw and oldh from slots 1 to 4, and passes them with the join point
 * from slot 5 to applyOnSizeChanged.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanButtonApplyOnSizeChangedClosure extends AroundClosure {

  public ScanButtonApplyOnSizeChangedClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopView.ScanButton.applyOnSizeChanged((ScannerScanTopView.ScanButton) state[0],
        Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]),
        Conversions.intValue(state[4]), (JoinPoint) state[5]);
    return null;
  }
}
