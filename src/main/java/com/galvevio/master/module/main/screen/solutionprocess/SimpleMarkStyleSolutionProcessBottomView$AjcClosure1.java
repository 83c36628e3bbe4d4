/*
 * AspectJ around-closure for initComponent that runs initViews with the saved view and join point.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure1 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the view and slot 1 is the join point, matching the array built in
        // initComponent.
        SimpleMarkStyleSolutionProcessBottomView.initViews((SimpleMarkStyleSolutionProcessBottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
