/*
 * Around-closure that replays an item click on a SaveTestPaperView. Run reads the view, the
 * BaseQuickAdapter, the clicked View, the boxed position and the join point from state slots 0 to
 * 4. It unboxes the position with Conversions.intValue, calls onItemClickOpen and always returns
 * null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure5
  extends AroundClosure
{
  public MultiPagerItemArrangeNew$ContentView$SaveTestPaperView$AjcClosure5(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.SaveTestPaperView.onItemClickOpen((MultiPagerItemArrangeNew.ContentView.SaveTestPaperView)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
