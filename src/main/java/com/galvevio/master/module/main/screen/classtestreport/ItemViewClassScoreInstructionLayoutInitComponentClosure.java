/*
 * Defers InstructionLayout.initComponentImpl behind an AspectJ AroundClosure. The constructor
 * keeps an array with the layout at index 0 and its JoinPoint at index 1. When the linked join
 * point proceeds, run casts both back and makes the call.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewClassScoreInstructionLayoutInitComponentClosure extends AroundClosure {
    public ItemViewClassScoreInstructionLayoutInitComponentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        // Reads the array kept at construction, not run's argument, so values handed to proceed do
        // not change the call.
        Object[] params = this.state;
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.initComponentImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout)params[0], (JoinPoint)params[1]);
        return null;
    }
}
