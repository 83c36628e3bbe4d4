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
    // State order is view, adapter, clicked item view, boxed position, join point. Index 3 is
    // unboxed to int by Conversions.intValue before handleItemClick.
    Object[] localObject = this.state;
    MultiPagerItemArrangeNew.ContentView.KingKongView.handleItemClick((MultiPagerItemArrangeNew.ContentView.KingKongView)localObject[0], (BaseQuickAdapter)localObject[1], (View)localObject[2], Conversions.intValue(localObject[3]), (JoinPoint)localObject[4]);
    return null;
  }
}
