/*
 * Closure that carries one click's state into the aspect and, when run, performs the paper
 * listener's item message send with that state.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is ignored; values come from the constructor's array as listener, view,
        // join point, and any other order fails the casts.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2 local2 = (ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2)state[0];
        ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$2.sendItemMessage(local2, (View)state[1], (JoinPoint)state[2]);
        // Null because the wrapped call returns void.
        return null;
    }
}
