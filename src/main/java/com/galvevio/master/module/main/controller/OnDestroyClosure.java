package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets AspectJ advice proceed into MainController.onDestroyBody. run casts state index 0 to the
 * controller and index 1 to the join point.
 */
public class OnDestroyClosure extends AroundClosure {
    public OnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) throws Throwable {
        Object[] props = this.state;
        MainController.onDestroyBody((MainController) props[0], (JoinPoint) props[1]);
        return null;
    }
}
