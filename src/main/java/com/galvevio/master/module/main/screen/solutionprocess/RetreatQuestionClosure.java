/*
 * Holds a ContentView and its join point so around advice can proceed into
 * ContentView.retreatQuestion; any throwable from that call propagates out of run.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetreatQuestionClosure extends AroundClosure {

    public RetreatQuestionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SolutionProcessMarkScreen.ContentView.retreatQuestion((SolutionProcessMarkScreen.ContentView)state[0], (JoinPoint)state[1]);
        return null;
    }

}
