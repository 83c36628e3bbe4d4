/*
 * Lets the around advice run checkPhone's body. Run casts the stored manager, phone, success
 * action, failure action and join point back, using the positions checkPhone filled, and calls
 * checkPhoneBody.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure11 extends AroundClosure {
    public PersonManager$AjcClosure11(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager.checkPhoneBody((PersonManager)state[0], (String)state[1], (SszAction0)state[2], (SszAction1)state[3], (JoinPoint)state[4]);
        return null;
    }
}
