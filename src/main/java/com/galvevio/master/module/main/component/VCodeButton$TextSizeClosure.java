package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VCodeButton$TextSizeClosure extends AroundClosure {
    public VCodeButton$TextSizeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed for the advice, and obtainTextSize unboxes it again. state is {button,
        // theme, join point}.
        return Conversions.intObject(VCodeButton.computeTextSize((VCodeButton) state[0], (VCodeButton.Theme) state[1], (JoinPoint) state[2]));
    }
}
