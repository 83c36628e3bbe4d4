/*
 * Around-closure for HomeWorkPaperItemView: run reads the item view from state[0] and the join
 * point from state[1], then calls invokeBody. Unlike the click closures, it carries no View
 * argument.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$HomeWorkPaperItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$HomeWorkPaperItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.HomeWorkPaperItemView.invokeBody((ArrangeHistoryScreenContentView.HomeWorkPaperItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
