/*
 * Lets the advice proceed into StateShareClass$1.onErrorBody, passing the observer, the Throwable
 * and the join point held in state slots 0 to 2, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareClass$1$AjcClosure3 extends AroundClosure {
    public StateShareClass$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateShareClass$1.onErrorBody((StateShareClass$1) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
