/*
 * Closure carrying one click's state into the aspect; when run, it passes the stored listener,
 * view and join point to that listener's triggerItemAction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is unused; the stored array is read by position as listener, view, join
        // point, and any other order fails the casts.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2 local2 = (ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2)state[0];
        ArrangeHistoryScreenContentView$HomeWorkClassTestConditionItemView$2.triggerItemAction(local2, (View)state[1], (JoinPoint)state[2]);
        // Null because the wrapped method returns void.
        return null;
    }
}
