/*
 * run forwards the captured factory (state[0]) and join point (state[1]) to
 * provideEditPhoneScreen; any arguments the advice gives to proceed are never read.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPhoneScreenClosure extends AroundClosure {
    public EditPhoneScreenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        return MainViewFactory.provideEditPhoneScreen((MainViewFactory) state[0], (JoinPoint) state[1]);
    }
}
