/*
 * Lets the around advice run updatePhone's body. Run casts the stored manager, phone, code, both
 * actions and join point back, using the positions updatePhone filled, and calls updatePhoneBody.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure13 extends AroundClosure {
    public PersonManager$AjcClosure13(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager.updatePhoneBody((PersonManager)state[0], (String)state[1], (String)state[2], (SszAction0)state[3], (SszAction1)state[4], (JoinPoint)state[5]);
        return null;
    }
}
