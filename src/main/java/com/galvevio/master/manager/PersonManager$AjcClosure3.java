/*
 * Lets the around advice run setShowedNewPersonGuide's body: run casts the stored manager and join
 * point back, calls setShowedNewPersonGuideBody and returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure3 extends AroundClosure {
    public PersonManager$AjcClosure3(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PersonManager.setShowedNewPersonGuideBody((PersonManager)state[0], (JoinPoint)state[1]);
        return null;
    }
}
