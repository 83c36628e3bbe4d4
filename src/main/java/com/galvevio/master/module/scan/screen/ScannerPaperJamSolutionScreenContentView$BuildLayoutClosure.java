/*
 * Around closure for the content view's layout: when the advice proceeds, it runs buildLayout on
 * the view that initComponent packed into state, together with its join point.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerPaperJamSolutionScreenContentView$BuildLayoutClosure extends AroundClosure {
  public ScannerPaperJamSolutionScreenContentView$BuildLayoutClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // state must be {view, join point}, matching the args array built in initComponent.
    ScannerPaperJamSolutionScreenContentView.buildLayout((ScannerPaperJamSolutionScreenContentView) state[0],(JoinPoint) state[1]);
    // Returns null because the wrapped method is void.
    return null;
  }
}
