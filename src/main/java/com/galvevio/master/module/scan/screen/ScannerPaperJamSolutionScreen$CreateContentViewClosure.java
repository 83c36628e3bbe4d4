/*
 * Around closure for the content: when the advice proceeds, it takes the screen and join point
 * that createContent packed into state and returns the view made by createContentView.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerPaperJamSolutionScreen$CreateContentViewClosure extends AroundClosure {
  public ScannerPaperJamSolutionScreen$CreateContentViewClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws Throwable {
    Object[] state = this.state;
    // The args parameter is not used; state[0] and state[1] must match the {this, point} order in
    // createContent.
    return ScannerPaperJamSolutionScreen.createContentView((ScannerPaperJamSolutionScreen) state[0],(JoinPoint) state[1]);
  }
}
