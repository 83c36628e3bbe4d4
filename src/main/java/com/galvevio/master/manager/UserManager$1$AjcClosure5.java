/*
 * Bridges UserManager$1.onNext into AspectJ advice: run reads the subscriber, the TokenBean and
 * the join point from state, calls aroundOnNext, and returns null because onNext is void.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.TokenBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$1$AjcClosure5 extends AroundClosure {
    public UserManager$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$1.aroundOnNext((UserManager$1) state[0], (TokenBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
