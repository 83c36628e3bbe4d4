/*
 * Around closure that runs MainUiManager$2.notifyBadNet with the runnable and join point from its
 * state; it returns null because that action has no result.
 */
package com.galvevio.master.module.main.controller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainUiManager$2$AjcClosure1 extends AroundClosure {
    public MainUiManager$2$AjcClosure1(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] objArr = this.state;
        MainUiManager$2.notifyBadNet((MainUiManager$2) objArr[0], (JoinPoint) objArr[1]);
        return null;
    }
}
