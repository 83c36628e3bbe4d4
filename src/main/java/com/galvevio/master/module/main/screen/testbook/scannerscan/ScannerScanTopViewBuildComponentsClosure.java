/*
 * Lets SafeAspectJ's around advice proceed into ScannerScanTopView.buildComponents with the view
 * from state slot 0 and the join point from slot 1, and lets any Throwable propagate.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanTopViewBuildComponentsClosure extends AroundClosure {

  public ScannerScanTopViewBuildComponentsClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ScannerScanTopView.buildComponents((ScannerScanTopView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
