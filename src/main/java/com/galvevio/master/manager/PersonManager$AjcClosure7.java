/*
 * Lets the around advice run setShowedAddStudentNewPersonGuide's body: run casts the stored
 * manager and join point back, calls the body and returns null.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure7 extends AroundClosure {
    public PersonManager$AjcClosure7(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PersonManager.setShowedAddStudentNewPersonGuideBody((PersonManager)state[0], (JoinPoint)state[1]);
        return null;
    }
}
