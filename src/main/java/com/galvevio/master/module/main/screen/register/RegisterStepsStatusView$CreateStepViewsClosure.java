/*
 * Wraps a RegisterStepsStatusView and its join point so the aspect can carry out initComponent.
 * run reads both back from state, calls createStepViews and returns null because that method
 * returns nothing.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterStepsStatusView$CreateStepViewsClosure extends AroundClosure {
    public RegisterStepsStatusView$CreateStepViewsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] state = this.state;
        RegisterStepsStatusView.createStepViews((RegisterStepsStatusView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
