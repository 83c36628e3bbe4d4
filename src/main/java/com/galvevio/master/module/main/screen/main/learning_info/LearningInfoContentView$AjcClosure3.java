/*
 * Around-closure for the content view. run casts state[0] to the view and state[1] to the join
 * point, calls requestRefresh, then returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$AjcClosure3 extends AroundClosure {

    public LearningInfoContentView$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView.requestRefresh((LearningInfoContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
