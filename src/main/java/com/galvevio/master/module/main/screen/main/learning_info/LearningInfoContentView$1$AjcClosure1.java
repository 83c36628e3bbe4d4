/*
 * Around-closure for the refresh listener. run reads the listener and join point from the state
 * array packed by onRefresh, calls sendRefreshMessage, then returns null.
 */
package com.galvevio.master.module.main.screen.main.learning_info;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningInfoContentView$1$AjcClosure1 extends AroundClosure {

    public LearningInfoContentView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LearningInfoContentView$1.sendRefreshMessage((LearningInfoContentView$1) state[0], (JoinPoint) state[1]);
        return null;

    }
}
