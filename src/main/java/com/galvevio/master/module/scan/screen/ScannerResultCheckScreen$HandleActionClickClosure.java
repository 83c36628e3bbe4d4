/*
 * Around closure for action button clicks: when the advice proceeds, it unpacks the screen, the
 * boxed button id, the clicked view and the join point, then runs handleActionClick.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerResultCheckScreen$HandleActionClickClosure extends AroundClosure {
  public ScannerResultCheckScreen$HandleActionClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes the Integer that onMainActionButtonClick stored at index 1,
    // giving back the original int id, for example 7 for the report button.
    ScannerResultCheckScreen.handleActionClick((ScannerResultCheckScreen) state[0],
            Conversions.intValue(state[1]),(View) state[2],(JoinPoint) state[3]);
    return null;
  }
}
