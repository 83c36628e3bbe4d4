/*
 * Holds a TitleView and a join point in its state array and, when run, passes them to
 * TitleView.aroundBody0.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ArrangeItemView$TitleView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ArrangeItemView$TitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The casts need the title view at index 0 and the join point at index 1; any throwable
        // from the body passes out of run.
        ArrangeHistoryScreenContentView.ArrangeItemView.TitleView.aroundBody0((com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView.ArrangeItemView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
