/*
 * Closure that carries an EmptyView and its join point into the aspect and, when run, calls that
 * view's static initView with them.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$EmptyView$AjcClosure1 extends AroundClosure
{
    public ArrangeHistoryScreenContentView$EmptyView$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is unused; index 0 must be the view and index 1 the join point, or the
        // casts fail.
        Object[] state = 
          this.state;
        ArrangeHistoryScreenContentView.EmptyView localEmptyView = (ArrangeHistoryScreenContentView.EmptyView)state[0];
        ArrangeHistoryScreenContentView.EmptyView.initView(localEmptyView, 
          (JoinPoint)state[1]);
        return null;
    }
}
