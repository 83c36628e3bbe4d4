/*
 * Run passes the stored subscriber, throwable and join point to StateMain$2.onErrorAdvice, and
 * returns null. Its own arguments are unused.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$2$AjcClosure1 extends AroundClosure {
    public StateMain$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$2.onErrorAdvice((StateMain$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
