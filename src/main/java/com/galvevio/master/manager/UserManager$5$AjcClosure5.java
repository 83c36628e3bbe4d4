/*
 * Wraps UserManager$5.onNext for AspectJ: run casts state to the subscriber, a ValidConfigBean and
 * the join point, calls aroundOnNext and returns null.
 */
package com.galvevio.master.manager;

import com.galvevio.common.config.ValidConfigBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$5$AjcClosure5 extends AroundClosure {
    public UserManager$5$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager$5.aroundOnNext((UserManager$5) state[0], (ValidConfigBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
