/*
 * Routes ScoreDistributionAndCompareView.TitleView.setInstructionVisibility through the
 * SafeAspectJ aspect. It gives the title view, the visibility and the join point to
 * setInstructionVisibilityImpl.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$TitleView$AjcClosure3 extends AroundClosure {
    public ItemViewClassScore$RecyclerTopView$ScoreDistributionAndCompareView$TitleView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int visibility sits boxed in the state array; Conversions.intValue unboxes it before
        // the call.
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.setInstructionVisibilityImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
