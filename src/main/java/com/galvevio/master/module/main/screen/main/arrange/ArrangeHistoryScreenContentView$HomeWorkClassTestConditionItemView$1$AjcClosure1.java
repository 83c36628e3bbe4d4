/*
 * Closure carrying one click's state into the aspect; its run passes the stored listener, view and
 * join point to that listener's triggerItemAction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is ignored; the constructor's array is read by index, so it must be
        // listener, view, join point.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1 local1 = (ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1)state[0];
      ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$1.triggerItemAction(local1, (View)state[1], (JoinPoint)state[2]);
        // Null because triggerItemAction is void.
        return null;
    }
}
