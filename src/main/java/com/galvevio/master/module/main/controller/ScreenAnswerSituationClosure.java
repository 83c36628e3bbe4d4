/*
 * run forwards the factory and join point saved by getScreenAnswerSituation to
 * provideScreenAnswerSituation; arguments passed to proceed are never read.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenAnswerSituationClosure extends AroundClosure {
    public ScreenAnswerSituationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideScreenAnswerSituation((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
