/*
 * Around-closure for SelectItemView: run takes the item view from state[0] and the join point from
 * state[1], then calls invokeBody, so advice can resume it.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$SelectTitleView$SelectItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$SelectTitleView$SelectItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.SelectTitleView.SelectItemView.invokeBody((ArrangeHistoryScreenContentView.SelectTitleView.SelectItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
