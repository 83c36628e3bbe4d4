/*
 * Stores the button-click listener, the clicked view and the join point in its state array. When
 * the aspect proceeds, it unpacks them in that order and runs the listener's real click body,
 * returning null because that body returns nothing.
 */
package com.galvevio.master.module.main.screen.testbook;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanResultCheckView$InfoView$ButtonClickListener$OnClickClosure
  extends AroundClosure
{
  public ScanResultCheckView$InfoView$ButtonClickListener$OnClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The indexes must match the array built in ButtonClickListener.onClick (listener, view, join
    // point), or the casts fail with a ClassCastException.
    ScanResultCheckView$InfoView$ButtonClickListener.onClickBody((ScanResultCheckView$InfoView$ButtonClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
