package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Lets AspectJ advice proceed into MainController.updatePhoneBody. The state array holds the
 * controller, two String arguments and the join point, and run passes them on in that order.
 */
public class UpdatePhoneClosure extends AroundClosure {
    public UpdatePhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) throws Throwable {
        Object[] props = this.state;
        MainController.updatePhoneBody((MainController) props[0], (String) props[1], (String) props[2], (JoinPoint) props[3]);
        return null;
    }
}
