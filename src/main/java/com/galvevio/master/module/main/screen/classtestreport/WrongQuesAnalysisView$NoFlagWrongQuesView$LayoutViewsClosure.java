/*
 * Lets the around advice run NoFlagWrongQuesView.initComponent's body. run takes the notice view
 * and its join point from the state array, calls layoutViews, and returns null.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuesAnalysisView$NoFlagWrongQuesView$LayoutViewsClosure extends AroundClosure {
    public WrongQuesAnalysisView$NoFlagWrongQuesView$LayoutViewsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) {
        Object[] lvState = state;
        WrongQuesAnalysisView.NoFlagWrongQuesView.layoutViews((WrongQuesAnalysisView.NoFlagWrongQuesView) lvState[0], (JoinPoint) lvState[1]);
        return null;
    }
}
