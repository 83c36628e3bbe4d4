/*
 * Lets SafeAspectJ's around advice proceed into ScanStateLayout.buildComponents with the layout
 * from state slot 0 and the join point from slot 1. Any Throwable from it propagates out of run.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanStateLayoutBuildComponentsClosure extends AroundClosure {

  public ScanStateLayoutBuildComponentsClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    ScannerScanTopView.ScanStateLayout.buildComponents((ScannerScanTopView.ScanStateLayout) state[0],
        (JoinPoint) state[1]);
    return null;
  }
}
