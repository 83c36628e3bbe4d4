/*
 * Around-advice closure for SimpleAddClassView.initComponent: run reads the view and join point
 * from its stored state and calls initComponentAdvice, whose body is empty.
 */
package com.galvevio.master.module.main.screen.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SimpleAddClassView$AjcClosure1 extends AroundClosure {
    public SimpleAddClassView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SimpleAddClassView.initComponentAdvice((SimpleAddClassView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
