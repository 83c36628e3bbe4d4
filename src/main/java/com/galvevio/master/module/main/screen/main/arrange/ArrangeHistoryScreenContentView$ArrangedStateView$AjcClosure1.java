/*
 * Holds an ArrangedStateView and a join point in its state array and, when run, passes them to
 * ArrangedStateView.aroundBody0.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$ArrangedStateView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$ArrangedStateView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Index 0 must hold the state view and index 1 the join point; the closure returns null.
        ArrangeHistoryScreenContentView.ArrangedStateView.aroundBody0((com.galvevio.master.module.main.screen.main.arrange.ArrangeHistoryScreenContentView.ArrangedStateView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
