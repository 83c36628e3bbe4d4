/*
 * Stores a ScanResultCheckView and its join point as closure state. When the aspect proceeds, it
 * runs the outer view's initComponentBody and lets any throwable from it propagate, as its throws
 * clause allows.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultCheckView$InitComponentClosure
  extends AroundClosure
{
  public ScanResultCheckView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) throws Throwable
  {
    Object[] state = this.state;
    ScanResultCheckView.initComponentBody((ScanResultCheckView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
