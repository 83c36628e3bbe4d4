/*
 * Lets SafeAspectJ's around advice proceed into the scan button's click handling: run passes the
 * click listener from state slot 0, the clicked view from slot 1 and the join point from slot 2 to
 * handleClick.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanButtonHandleClickClosure extends AroundClosure {

  public ScanButtonHandleClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScannerScanTopViewScanButtonOnClickListener.handleClick((ScannerScanTopViewScanButtonOnClickListener) state[0],
        (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
