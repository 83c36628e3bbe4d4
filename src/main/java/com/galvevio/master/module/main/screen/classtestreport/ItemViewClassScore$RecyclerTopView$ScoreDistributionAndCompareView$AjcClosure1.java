/*
 * Runs ScoreDistributionAndCompareView's component setup for the SafeAspectJ aspect, reading the
 * view and its join point from the state array.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$AjcClosure1 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has two slots, because the setup takes no argument besides the join point.
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.initComponentImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
