/*
 * Around-closure whose run calls RootView.initViews with the root view from state slot 0 and the
 * join point from slot 1, then returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$RootView$AjcClosure1
  extends AroundClosure
{
  public MultiPagerItemArrangeNew$RootView$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.RootView.initViews((MultiPagerItemArrangeNew.RootView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
