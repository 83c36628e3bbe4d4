/*
 * Around-closure for PaperTitleView's invokeFlagBody. Because state holds only objects, state[1]
 * carries the boolean boxed, and Conversions.booleanValue unboxes it. state[0] is the title view
 * and state[2] the join point, in that order.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrangeHistoryScreenContentView$PaperItemView$PaperTitleView$AjcClosure3 extends AroundClosure {
    public ArrangeHistoryScreenContentView$PaperItemView$PaperTitleView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.PaperItemView.PaperTitleView.invokeFlagBody((ArrangeHistoryScreenContentView.PaperItemView.PaperTitleView) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
