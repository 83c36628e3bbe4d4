/*
 * Around-closure for StepItemView.initComponent. state holds the item view at index 0 and its join
 * point at index 1, and run passes both to applyDefaultStyle and returns null because that method
 * returns nothing.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterStepsStatusView$StepItemView$ApplyDefaultStyleClosure extends AroundClosure {
    public RegisterStepsStatusView$StepItemView$ApplyDefaultStyleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArray) {
        Object[] state = this.state;
        RegisterStepsStatusView.StepItemView.applyDefaultStyle((RegisterStepsStatusView.StepItemView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
