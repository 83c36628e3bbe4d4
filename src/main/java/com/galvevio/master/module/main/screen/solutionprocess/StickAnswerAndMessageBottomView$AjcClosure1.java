/*
 * Closure that the around advice proceeds into for initComponent: state[0] is the view and
 * state[1] the join point, in the order initComponent packs them, and run calls buildViews.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StickAnswerAndMessageBottomView$AjcClosure1 extends AroundClosure {
    public StickAnswerAndMessageBottomView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StickAnswerAndMessageBottomView.buildViews((StickAnswerAndMessageBottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
