/*
 * Holds a ClassTestConditionItemView and a join point in its state array and, when run, passes
 * them to aroundBody0.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ClassTestConditionItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ClassTestConditionItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The body has no result, so null is returned and any throwable passes out of run.
        ArrangeHistoryScreenContentView.ClassTestConditionItemView.aroundBody0((ArrangeHistoryScreenContentView.ClassTestConditionItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
