/*
 * Lets the around advice run WrongQuesAnalysisView.initComponent's body. run reads the view and
 * the join point from the state array in the order initComponent packed them, then calls
 * initViews.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuesAnalysisView$InitViewsClosure extends AroundClosure {
    public WrongQuesAnalysisView$InitViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) throws Throwable {
        Object[] lvState = state;
        WrongQuesAnalysisView.initViews((WrongQuesAnalysisView) lvState[0], (JoinPoint) lvState[1]);
        return null;
    }
}
