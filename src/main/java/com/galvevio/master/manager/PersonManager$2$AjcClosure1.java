/*
 * Lets the around advice run the class-list subscriber's error handling: run casts the stored
 * subscriber, throwable and join point back and calls onErrorBody.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$2$AjcClosure1 extends AroundClosure {
    public PersonManager$2$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager$2.onErrorBody((PersonManager$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
