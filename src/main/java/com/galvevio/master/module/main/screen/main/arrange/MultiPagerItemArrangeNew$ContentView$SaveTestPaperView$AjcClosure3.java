/*
 * Around-closure for the "more" click. Run calls SaveTestPaperView.onMoreClick with the view from
 * state slot 0, the clicked View from slot 1 and the join point from slot 2, then returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure3
  extends AroundClosure
{
  public MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.SaveTestPaperView.onMoreClick((MultiPagerItemArrangeNew.ContentView.SaveTestPaperView)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
