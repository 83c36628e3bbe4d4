/*
 * Wraps onNext of the profile subscriber that UserManager$1 attaches to getMeProfile: run casts
 * state to that subscriber, a GetProfileResultBean and the join point, calls aroundOnNext and
 * returns null.
 */
package com.galvevio.master.manager;

import com.galvevio.master.service.net.bean.GetProfileResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$1$1$AjcClosure5 extends AroundClosure {
    public UserManager$1$1$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        UserManager$1$1.aroundOnNext((UserManager$1$1) state[0], (GetProfileResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
