/*
 * Closure the SafeAspectJ around advice runs for an overview-text click, casting the stored
 * listener, view and join point back and calling handleClick.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanMainScreenContentView$2$AjcClosure1 extends AroundClosure {
  public ScanMainScreenContentView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ScanMainScreenContentView$2.handleClick((ScanMainScreenContentView$2) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
