/*
 * Lets the around advice proceed into MarkStyleSolutionProcessBottomView.showAllRightLayout,
 * taking the view from state slot 0 and the join point from slot 1.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarkStyleSolutionProcessBottomView$AjcClosure13 extends AroundClosure {
    public MarkStyleSolutionProcessBottomView$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The method is static, so the view instance is passed explicitly.
        MarkStyleSolutionProcessBottomView.showAllRightLayout((MarkStyleSolutionProcessBottomView) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
