/*
 * Holds the task and join point captured in SendAnswerTask.run, in that order, and when
 * SafeAspectJ's advice calls run it passes them to sendStudentAnswer.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendAnswerTaskClosure extends AroundClosure {

    public SendAnswerTaskClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SendAnswerTask.sendStudentAnswer((SendAnswerTask) state[0], (JoinPoint) state[1]);
        return null;
    }
}
