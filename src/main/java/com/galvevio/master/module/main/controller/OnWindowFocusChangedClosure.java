package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Lets AspectJ advice proceed into MainController.onWindowFocusChangedBody with the captured
 * controller, focus flag and join point.
 */
public class OnWindowFocusChangedClosure extends AroundClosure {
    public OnWindowFocusChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) {
        Object[] props = this.state;
        // The focus flag is held boxed in the state array, so Conversions.booleanValue unboxes it.
        MainController.onWindowFocusChangedBody((MainController) props[0], Conversions.booleanValue(props[1]), (JoinPoint) props[2]);
        return null;
    }
}
