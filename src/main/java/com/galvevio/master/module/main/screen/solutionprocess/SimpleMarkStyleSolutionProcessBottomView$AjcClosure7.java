/*
 * AspectJ around-closure for unMarkAllWrongItemStyle that runs clearAllWrongStyle with the saved
 * view.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure7 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the view and slot 1 is the join point, as packed by unMarkAllWrongItemStyle.
        SimpleMarkStyleSolutionProcessBottomView.clearAllWrongStyle((SimpleMarkStyleSolutionProcessBottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
