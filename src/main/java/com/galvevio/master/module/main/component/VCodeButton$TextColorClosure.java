package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VCodeButton$TextColorClosure extends AroundClosure {
    public VCodeButton$TextColorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The color int is boxed for the advice, and obtainTextColor unboxes it again. The args
        // parameter is ignored.
        return Conversions.intObject(VCodeButton.resolveTextColor((VCodeButton) state[0], (VCodeButton.Theme) state[1], (JoinPoint) state[2]));
    }
}
