/*
 * Around-closure that resumes PaperTitleView's invokeBody once advice proceeds, rebuilding the
 * call from state[0], the title view, and state[1], the join point.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangeHistoryScreenContentView$PaperItemView$PaperTitleView$AjcClosure1 extends AroundClosure {
    public ArrangeHistoryScreenContentView$PaperItemView$PaperTitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangeHistoryScreenContentView.PaperItemView.PaperTitleView.invokeBody((ArrangeHistoryScreenContentView.PaperItemView.PaperTitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
