/*
 * Stores the single-tap listener, the two boxed tap ratios and the join point as closure state.
 * When the aspect proceeds, it unpacks them and calls the listener's real tap body.
 */
package com.galvevio.master.module.main.screen.testbook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScanResultCheckView$ResultImageView$SingleTapListener$OnSingleTapClosure
  extends AroundClosure
{
  public ScanResultCheckView$ResultImageView$SingleTapListener$OnSingleTapClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.floatValue unboxes the Float objects put into the array by
    // SingleTapListener.onSingleTap, so indexes 1 and 2 must stay the x and y ratios in that
    // order.
    ScanResultCheckView$ResultImageView$SingleTapListener.onSingleTapBody((ScanResultCheckView$ResultImageView$SingleTapListener)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
