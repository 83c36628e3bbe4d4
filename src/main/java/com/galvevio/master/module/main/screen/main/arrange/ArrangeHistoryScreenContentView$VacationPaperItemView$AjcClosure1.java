/*
 * AroundClosure that runs VacationPaperItemView.buildComponents when the SafeAspectJ advice
 * proceeds.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$VacationPaperItemView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$VacationPaperItemView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args and uses the constructor's state array: the item view at 0, the join point
        // at 1.
        ArrangeHistoryScreenContentView.VacationPaperItemView.buildComponents((ArrangeHistoryScreenContentView.VacationPaperItemView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
