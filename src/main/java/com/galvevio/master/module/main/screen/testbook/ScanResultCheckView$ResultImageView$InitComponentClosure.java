/*
 * Stores a ResultImageView and its join point as closure state. When the aspect proceeds, it casts
 * them back in that order and runs ResultImageView.initComponentBody to build the photo and hint
 * views.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultCheckView$ResultImageView$InitComponentClosure
  extends AroundClosure
{
  public ScanResultCheckView$ResultImageView$InitComponentClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ScanResultCheckView.ResultImageView.initComponentBody((ScanResultCheckView.ResultImageView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
