/*
 * Defers InstructionTextView.setIconImpl behind an AspectJ AroundClosure. The constructor keeps
 * the text view, a boxed int and the JoinPoint, in that order. When the join point proceeds, run
 * casts and unboxes them and then makes the call.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemViewClassScoreInstructionTextViewSetIconClosure extends AroundClosure {
    public ItemViewClassScoreInstructionTextViewSetIconClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] params = this.state;
        // The int argument is unboxed with Conversions.intValue, so index 1 must hold a value that
        // converts to int.
        ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.InstructionTextView.setIconImpl((ItemViewClassScore.RecyclerTopView.ScoreDistributionAndCompareView.TitleView.InstructionLayout.InstructionTextView)params[0], Conversions.intValue(params[1]), (JoinPoint)params[2]);
        return null;
    }
}
