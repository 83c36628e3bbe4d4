package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VCodeButton$BackgroundClosure extends AroundClosure {
    public VCodeButton$BackgroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is {button, theme, join point} in the order createBackground builds it. The args
        // parameter is ignored.
        return VCodeButton.buildBackground((VCodeButton) state[0], (VCodeButton.Theme) state[1], (JoinPoint) state[2]);
    }
}
