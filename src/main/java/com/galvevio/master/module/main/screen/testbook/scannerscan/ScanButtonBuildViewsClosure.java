/*
 * Lets SafeAspectJ's around advice proceed into ScanButton.buildViews, passing the button from
 * state slot 0 and the join point from slot 1. It always returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanButtonBuildViewsClosure extends AroundClosure {

  public ScanButtonBuildViewsClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopView.ScanButton.buildViews((ScannerScanTopView.ScanButton) state[0], (JoinPoint) state[1]);
    return null;
  }
}
