/*
 * Around-closure whose run ignores its argument and calls HeadTitleView.initViews, passing the
 * view from state slot 0 and the join point from slot 1, and always returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$HeadTitleView$AjcClosure1
  extends AroundClosure
{
  public MultiPagerItemArrangeNew$ContentView$HeadTitleView$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.HeadTitleView.initViews((MultiPagerItemArrangeNew.ContentView.HeadTitleView)state[0], (JoinPoint)state[1]);
    return null;
  }
}
