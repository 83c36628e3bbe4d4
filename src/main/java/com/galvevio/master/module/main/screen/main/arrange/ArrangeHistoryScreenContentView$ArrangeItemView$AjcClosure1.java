/*
 * Holds an ArrangeItemView and a join point in its state array and, when run, passes them to
 * ArrangeItemView.aroundBody0.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ArrangeItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ArrangeItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The cast assumes index 0 holds the item view and index 1 the join point; the closure
        // returns null.
        ArrangeHistoryScreenContentView.ArrangeItemView.aroundBody0((com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView.ArrangeItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
