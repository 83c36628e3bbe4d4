/*
 * Wraps TitleView.setRedoInstructionVisibilityImpl in an AspectJ AroundClosure. The state array
 * holds the title view, a boxed int and the JoinPoint, in that order. When the join point
 * proceeds, run unpacks them and calls the method.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScoreTitleViewSetRedoInstructionVisibilityClosure extends AroundClosure {
    public ItemViewClassScoreTitleViewSetRedoInstructionVisibilityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] params = this.state;
        // Index 1 is unboxed with Conversions.intValue before the call.
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.setRedoInstructionVisibilityImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView)params[0], Conversions.intValue(params[1]), (JoinPoint)params[2]);
        return null;
    }
}
