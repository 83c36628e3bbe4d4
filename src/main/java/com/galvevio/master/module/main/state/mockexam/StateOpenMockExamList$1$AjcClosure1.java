/*
 * Lets the around advice run the paper-list subscriber's completion body: run reads the subscriber
 * and the join point from the captured state and returns null.
 */
package com.galvevio.master.module.main.state.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateOpenMockExamList$1$AjcClosure1 extends AroundClosure {

    public StateOpenMockExamList$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateOpenMockExamList$1.onPaperCompleted((StateOpenMockExamList$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
