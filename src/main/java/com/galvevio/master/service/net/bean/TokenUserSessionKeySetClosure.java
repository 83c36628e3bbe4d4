/*
 * Closure used by TokenBean.UserBean.setSessionKey; running it stores the new session key through
 * setSessionKeyBody and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TokenUserSessionKeySetClosure extends AroundClosure {
    public TokenUserSessionKeySetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow setSessionKey's array: the bean, the session key string, then the join
        // point.
        TokenBean.UserBean.setSessionKeyBody((TokenBean.UserBean) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
