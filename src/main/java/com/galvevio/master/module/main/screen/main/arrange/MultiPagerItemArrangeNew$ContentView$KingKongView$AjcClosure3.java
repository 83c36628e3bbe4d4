/*
 * Around-closure that replays an adapter item click. Run reads the KingKongView, the
 * BaseQuickAdapter, the clicked View, the boxed position and the join point from state slots 0 to
 * 4. It unboxes the position with Conversions.intValue, calls handleItemClick and returns null.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MultiPagerItemArrangeNew$ContentView$KingKongView$AjcClosure3
  extends AroundClosure
{
  public MultiPagerItemArrangeNew$ContentView$KingKongView$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] state = this.state;
    MultiPagerItemArrangeNew.ContentView.KingKongView.handleItemClick((MultiPagerItemArrangeNew.ContentView.KingKongView)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
