/*
 * Lets SafeAspectJ's around advice proceed into ScanStateView.buildViews, passing the view from
 * state slot 0 and the join point from slot 1. run ignores its args parameter and returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanStateViewBuildViewsClosure extends AroundClosure {

  public ScanStateViewBuildViewsClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopView.ScanStateLayout.ScanStateView.buildViews(
        (ScannerScanTopView.ScanStateLayout.ScanStateView) state[0], (JoinPoint) state[1]);
    return null;
  }
}
