/*
 * Around-closure for SelectTitleView: state[0] is cast to the title view and state[1] to the join
 * point for invokeBody. Its run declares Throwable.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectTitleView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$SelectTitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.SelectTitleView.invokeBody((ArrangeHistoryScreenContentView.SelectTitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
