/*
 * Used when UserManager$3.onNext is advised: run casts state to the subscriber, a
 * ClientMainConfigResultBean and the join point, calls aroundOnNext and returns null, passing on
 * whatever aroundOnNext throws.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$3$AjcClosure3 extends AroundClosure {
    public UserManager$3$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UserManager$3.aroundOnNext((UserManager$3) state[0], (ClientMainConfigResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
