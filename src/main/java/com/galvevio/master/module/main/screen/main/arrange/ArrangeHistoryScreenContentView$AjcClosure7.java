/*
 * Holds an ArrangeHistoryScreenContentView and a join point in its state array and, when run,
 * passes them to aroundBody6.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$AjcClosure7 extends AroundClosure {
    public ArrangeHistoryScreenContentView$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the view and index 1 the join point, or the casts throw
        // ClassCastException.
        ArrangeHistoryScreenContentView.aroundBody6((ArrangeHistoryScreenContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
