/*
 * Run passes the stored state to StateMain$10.onErrorAdvice in the order subscriber, throwable,
 * join point, then returns null. Its own argument array is not read.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$10$AjcClosure1 extends AroundClosure {
    public StateMain$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$10.onErrorAdvice((StateMain$10) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
