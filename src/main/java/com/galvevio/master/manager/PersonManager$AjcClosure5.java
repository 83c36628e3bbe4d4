/*
 * Lets the around advice run isShowedNewPersonGuide's body. Run must return an Object, so it boxes
 * the boolean from isShowedNewPersonGuideBody with Conversions.booleanObject.
 */
package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PersonManager$AjcClosure5 extends AroundClosure {
    public PersonManager$AjcClosure5(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(PersonManager.isShowedNewPersonGuideBody((PersonManager)state[0], (JoinPoint)state[1]));
    }
}
