/*
 * Lets AspectJ advice proceed into MainController.checkPhoneBody. The closure state holds the
 * controller, the String argument and the join point, in that order, and run replays them.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckPhoneClosure extends AroundClosure {
    public CheckPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] temp) throws Throwable {
        Object[] props = this.state;
        MainController.checkPhoneBody((MainController) props[0], (String) props[1], (JoinPoint) props[2]);
        return null;
    }
}
