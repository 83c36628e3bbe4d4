/*
 * Lets the around advice run the demo-class subscriber's error handling: run casts the stored
 * subscriber, throwable and join point back and calls onErrorBody.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$4$AjcClosure1 extends AroundClosure {
    public PersonManager$4$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager$4.onErrorBody((PersonManager$4)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
