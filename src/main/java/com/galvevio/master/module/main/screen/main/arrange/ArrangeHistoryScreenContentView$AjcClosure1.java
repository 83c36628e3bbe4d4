/*
 * Holds an ArrangeHistoryScreenContentView and a join point in its state array and, when run,
 * passes them to aroundBody0.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The body has no result, so run returns null and lets any throwable pass out.
        ArrangeHistoryScreenContentView.aroundBody0((ArrangeHistoryScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
