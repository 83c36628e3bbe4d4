/*
 * AspectJ around-closure for getAllWrongItemActivateBg that returns the drawable built by
 * buildAllWrongItemActivateBg.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleMarkStyleSolutionProcessBottomView$AjcClosure5 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The drawable goes back as the closure result, which getAllWrongItemActivateBg casts.
        return SimpleMarkStyleSolutionProcessBottomView.buildAllWrongItemActivateBg((SimpleMarkStyleSolutionProcessBottomView) state[0], (JoinPoint) state[1]);
    }
}
