/*
 * Lets SafeAspectJ's around advice run the view's component setup: run unpacks the view and join
 * point that initComponent stored, in that order, and calls initComponentBody.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentBodyClosure extends AroundClosure {

    public InitComponentBodyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SimpleStickAnswerAndMessageBottomView.initComponentBody((SimpleStickAnswerAndMessageBottomView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
