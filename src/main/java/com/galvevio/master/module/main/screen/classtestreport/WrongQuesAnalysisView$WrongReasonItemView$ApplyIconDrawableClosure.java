/*
 * Lets the around advice run setIconColor's body. The state array holds the row view, the color
 * boxed as an Integer and the join point. run unboxes the color with Conversions.intValue before
 * calling applyIconDrawable.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WrongQuesAnalysisView$WrongReasonItemView$ApplyIconDrawableClosure extends AroundClosure {
    public WrongQuesAnalysisView$WrongReasonItemView$ApplyIconDrawableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] lvState = state;
        WrongQuesAnalysisView.WrongReasonItemView.applyIconDrawable((WrongQuesAnalysisView.WrongReasonItemView) lvState[0],
                Conversions.intValue(lvState[1]), (JoinPoint) lvState[2]);
        return null;
    }
}
