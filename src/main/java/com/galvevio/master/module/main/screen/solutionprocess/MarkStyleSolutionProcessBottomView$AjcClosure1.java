/*
 * Lets the around advice proceed into MarkStyleSolutionProcessBottomView.initViews, taking the
 * view from state slot 0 and the join point from slot 1.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure1 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // initViews is static, so the view instance travels as its first argument.
        MarkStyleSolutionProcessBottomView.initViews((MarkStyleSolutionProcessBottomView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
