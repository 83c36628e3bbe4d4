/*
 * Proceeding the advice around getQuestionBankScreen runs this closure, which calls
 * provideQuestionBankScreen with the MainViewFactory in state[0] and the JoinPoint in state[1].
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalQuestionBankScreenClosure extends AroundClosure {
    public PersonalQuestionBankScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideQuestionBankScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
