package com.galvevio.master.module.main.component;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VCodeButton$LayoutParamsClosure extends AroundClosure {
    public VCodeButton$LayoutParamsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is {button, theme, params, join point}, matching buildLayoutParams. Returns null
        // because the method is void.
        VCodeButton.applyLayoutParams((VCodeButton) state[0], (VCodeButton.Theme) state[1], (ViewGroup.MarginLayoutParams) state[2], (JoinPoint) state[3]);
        return null;
    }
}
