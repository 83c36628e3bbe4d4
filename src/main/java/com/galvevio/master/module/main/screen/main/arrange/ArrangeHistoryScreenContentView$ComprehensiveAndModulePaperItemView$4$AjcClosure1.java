/*
 * Closure carrying one click's state into the aspect; its run gives the stored listener, view and
 * join point to that listener's invokeItemAction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is ignored; the constructor's array is read by index, so its order must
        // be listener, view, join point.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4 local4 = (ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4)state[0];
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$4.invokeItemAction(local4, (View)state[1], (JoinPoint)state[2]);
        // Null because the wrapped method is void.
        return null;
    }
}
