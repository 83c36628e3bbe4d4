/*
 * Lets an AspectJ around-advice run the onError handling of StateArchivingClassList$1 later
 * through this closure.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateArchivingClassList$1$AjcClosure1 extends AroundClosure {
    public StateArchivingClassList$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the array given to the constructor, not args: slot 0 is the observer, slot 1 the
        // Throwable, slot 2 the join point.
        Object[] state = this.state;
        StateArchivingClassList$1.onErrorAdvice((StateArchivingClassList$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
