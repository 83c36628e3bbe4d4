/*
 * Lets the around advice run the profile subscriber's error handling: run casts the stored
 * subscriber, throwable and join point back and calls onErrorBody.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$1$AjcClosure1 extends AroundClosure {
    public PersonManager$1$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager$1.onErrorBody((PersonManager$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
