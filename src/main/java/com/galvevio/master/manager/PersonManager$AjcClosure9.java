/*
 * Lets the around advice run isShowedAddStudentNewPersonGuide's body. Run boxes the body's boolean
 * with Conversions.booleanObject, since it must return an Object.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonManager$AjcClosure9 extends AroundClosure {
    public PersonManager$AjcClosure9(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(PersonManager.isShowedAddStudentNewPersonGuideBody((PersonManager)state[0], (JoinPoint)state[1]));
    }
}
