/*
 * Lets the around advice run verifyCodeNewPhone's body. Run casts the stored manager, phone, both
 * actions and join point back, in the order verifyCodeNewPhone stored them, and calls
 * verifyCodeNewPhoneBody.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$AjcClosure15 extends AroundClosure {
    public PersonManager$AjcClosure15(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager.verifyCodeNewPhoneBody((PersonManager)state[0], (String)state[1], (SszAction1)state[2], (SszAction1)state[3], (JoinPoint)state[4]);
        return null;
    }
}
