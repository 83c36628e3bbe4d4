/*
 * Stores an InfoView and its join point as closure state. When the aspect proceeds, it casts them
 * back in that order and runs InfoView.initComponentBody, which builds the panel's children.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultCheckView$InfoView$InitComponentClosure
  extends AroundClosure
{
  public ScanResultCheckView$InfoView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ScanResultCheckView.InfoView.initComponentBody((ScanResultCheckView.InfoView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
