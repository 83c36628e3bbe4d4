/*
 * AspectJ around-closure for a part-right popup pick that unboxes the saved index and runs
 * handleItemSelect.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SimpleMarkStyleSolutionProcessBottomView$6$AjcClosure1 extends AroundClosure {
    public SimpleMarkStyleSolutionProcessBottomView$6$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[1] holds the index boxed by onItemSelect, and Conversions.intValue restores it to
        // an int.
        SimpleMarkStyleSolutionProcessBottomView$6.handleItemSelect((SimpleMarkStyleSolutionProcessBottomView$6) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
