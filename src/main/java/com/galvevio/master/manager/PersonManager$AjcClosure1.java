/*
 * Lets the around advice run getCookiePhone's body: run casts the stored manager and join point
 * back and returns the phone from getCookiePhoneBody.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure1 extends AroundClosure {
    public PersonManager$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return PersonManager.getCookiePhoneBody((PersonManager)state[0], (JoinPoint)state[1]);
    }
}
