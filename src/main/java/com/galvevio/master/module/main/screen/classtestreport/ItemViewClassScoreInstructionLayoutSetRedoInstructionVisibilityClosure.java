/*
 * Holds a deferred InstructionLayout.setRedoInstructionVisibilityImpl call as an AspectJ
 * AroundClosure. State index 0 is the layout, index 1 the boxed int visibility and index 2 the
 * JoinPoint. run restores those types and calls the method when the join point proceeds.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScoreInstructionLayoutSetRedoInstructionVisibilityClosure extends AroundClosure {
    public ItemViewClassScoreInstructionLayoutSetRedoInstructionVisibilityClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The run argument is ignored; only the array captured by the constructor feeds the call.
        Object[] params = this.state;
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.setRedoInstructionVisibilityImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout)params[0], Conversions.intValue(params[1]), (JoinPoint)params[2]);
        return null;
    }
}
