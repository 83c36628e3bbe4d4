/*
 * Lets the around advice run WrongReasonItemView.initComponent's body. run reads the row view and
 * the join point from the state array, in the order initComponent stored them, and calls
 * createChildViews.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuesAnalysisView$WrongReasonItemView$CreateChildViewsClosure extends AroundClosure {
    public WrongQuesAnalysisView$WrongReasonItemView$CreateChildViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] lvState = state;
        WrongQuesAnalysisView.WrongReasonItemView.createChildViews((WrongQuesAnalysisView.WrongReasonItemView) lvState[0], (JoinPoint) lvState[1]);
        return null;
    }
}
