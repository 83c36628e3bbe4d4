/*
 * Around-closure for ClassSelectListView: run takes the list view from state[0] and the join point
 * from state[1] and calls invokeBody when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$SelectView$ClassSelectListView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.SelectView.ClassSelectListView.invokeBody((ArrangeHistoryScreenContentView.SelectView.ClassSelectListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
