/*
 * AspectJ around-closure for markedAllWrongItemStyle that runs applyAllWrongStyle with the saved
 * view.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure9 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Slot 0 is the view and slot 1 is the join point, as packed by markedAllWrongItemStyle.
        SimpleMarkStyleSolutionProcessBottomView.applyAllWrongStyle((SimpleMarkStyleSolutionProcessBottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
