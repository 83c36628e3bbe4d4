/*
 * Closure that carries an item view's state into the aspect and, when run, calls that view's
 * static initView with the stored view and join point. The state array has two slots, not the
 * three used by the click closures.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$ComprehensiveAndModulePaperItemView$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is unused; index 0 must hold the item view and index 1 the join point,
        // or the casts fail.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView localComprehensiveAndModulePaperItemView = (ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView)state[0];
        ArrangeHistoryScreenContentView.ComprehensiveAndModulePaperItemView.initView(localComprehensiveAndModulePaperItemView, 
          (JoinPoint)state[1]);
        // Null because initView's result is not passed back.
        return null;
    }
}
