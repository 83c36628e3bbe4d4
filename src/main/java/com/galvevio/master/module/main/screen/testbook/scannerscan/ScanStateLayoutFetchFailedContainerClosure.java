/*
 * Lets SafeAspectJ's around advice proceed into fetchFailedContainer and hands back its result,
 * the layout's failedContainer, which getScanFailedStateViewContainer then casts to FrameLayout.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanStateLayoutFetchFailedContainerClosure extends AroundClosure {

  public ScanStateLayoutFetchFailedContainerClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return ScannerScanTopView.ScanStateLayout.fetchFailedContainer((ScannerScanTopView.ScanStateLayout) state[0],
        (JoinPoint) state[1]);
  }
}
