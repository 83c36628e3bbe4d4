/*
 * Lets the around advice run getReasonText's body. Unlike the void closures, run passes back the
 * TextView from returnReasonText, which getReasonText receives from aroundJoinPoint and casts.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuesAnalysisView$WrongReasonItemView$ReturnReasonTextClosure extends AroundClosure {
    public WrongQuesAnalysisView$WrongReasonItemView$ReturnReasonTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] lvState = state;
        return  WrongQuesAnalysisView.WrongReasonItemView.returnReasonText((WrongQuesAnalysisView.WrongReasonItemView) lvState[0], (JoinPoint) lvState[1]);
    }
}
