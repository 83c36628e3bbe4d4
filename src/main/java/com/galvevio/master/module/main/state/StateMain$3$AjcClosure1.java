/*
 * Run passes the two stored slots, subscriber then join point, to StateMain$3.onCompletedAdvice.
 * There are two because onCompleted takes no argument.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMain$3$AjcClosure1 extends AroundClosure {
    public StateMain$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMain$3.onCompletedAdvice((StateMain$3) state[0], (JoinPoint) state[1]);
        return null;
    }
}
