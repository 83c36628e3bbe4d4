/*
 * Packages an onError call of StateSelectProvince$1 as an AroundClosure. run() takes the
 * subscriber, throwable and join point from state, in that order, and calls onErrorBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectProvince$1$AjcClosure3 extends AroundClosure {
    public StateSelectProvince$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSelectProvince$1.onErrorBody((StateSelectProvince$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
