/*
 * Runs the component setup of ScoreDistributionAndCompareView's TitleView for the SafeAspectJ
 * aspect, passing the title view and the join point from state.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$TitleView$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$TitleView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.initComponentImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
