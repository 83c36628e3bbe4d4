/*
 * Lets the around advice run the join subscriber's completion body: run reads the subscriber and
 * the join point from the captured state, then returns null.
 */
package com.galvevio.master.module.main.state.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateJoinMockExam$1$AjcClosure1 extends AroundClosure {

    public StateJoinMockExam$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateJoinMockExam$1.onJoinCompleted((StateJoinMockExam$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
