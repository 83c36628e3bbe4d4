package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets AspectJ advice proceed into MainController.onBackPressedBody. run casts state index 0 to
 * the controller and index 1 to the join point.
 */
public class OnBackPressedClosure extends AroundClosure {
    public OnBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) {
        Object[] props = this.state;
        MainController.onBackPressedBody((MainController) props[0], (JoinPoint) props[1]);
        return null;
    }
}
