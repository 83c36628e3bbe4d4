/*
 * Lets the around advice run the profile subscriber's result handling. Run casts the stored
 * subscriber, result bean and join point back, using the positions onNext filled, and calls
 * onNextBody.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.GetProfileResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$1$AjcClosure3 extends AroundClosure {
    public PersonManager$1$AjcClosure3(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonManager$1.onNextBody((PersonManager$1)state[0], (GetProfileResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
