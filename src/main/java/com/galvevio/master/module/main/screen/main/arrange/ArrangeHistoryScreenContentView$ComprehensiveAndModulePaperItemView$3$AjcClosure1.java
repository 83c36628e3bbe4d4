/*
 * Closure carrying one click's state into the aspect; its run hands the stored listener, view and
 * join point to that listener's invokeItemAction.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is unused; the constructor's array is read by position, and a different
        // order fails the casts.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3 local3 = (ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3)state[0];
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$3.invokeItemAction(local3, (View)state[1], (JoinPoint)state[2]);
        // Returns null since invokeItemAction is void.
        return null;
    }
}
