/*
 * Lets the around advice run the class-list subscriber's result handling: run casts the stored
 * subscriber, result bean and join point back and calls onNextBody.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonManager$2$AjcClosure3 extends AroundClosure {
    public PersonManager$2$AjcClosure3(Object[] closureState) {
        super(closureState);
    }

    /**
     * Declares Throwable because onNextBody declares it.
     */
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PersonManager$2.onNextBody((PersonManager$2)state[0], (GetArchiveClassListResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
