/*
 * Passes the start of the scan button's rotation animation through SafeAspectJ's around advice:
 * run ignores its args, unpacks the listener, animation and join point from state slots 0 to 2,
 * and calls handleAnimationStart.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanButtonAnimatorStartClosure extends AroundClosure {

  public ScanButtonAnimatorStartClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopViewScanButtonAnimatorListener.handleAnimationStart(
        (ScannerScanTopViewScanButtonAnimatorListener) state[0], (Animator) state[1], (JoinPoint) state[2]);
    return null;
  }
}
