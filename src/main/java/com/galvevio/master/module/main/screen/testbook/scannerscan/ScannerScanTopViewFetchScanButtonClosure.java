/*
 * Lets SafeAspectJ's around advice proceed into fetchScanButton and returns the view's scanButton
 * field, which getScanButton casts back to ScanButton.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanTopViewFetchScanButtonClosure extends AroundClosure {

  public ScannerScanTopViewFetchScanButtonClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ScannerScanTopView.fetchScanButton((ScannerScanTopView) state[0], (JoinPoint) state[1]);
  }
}
