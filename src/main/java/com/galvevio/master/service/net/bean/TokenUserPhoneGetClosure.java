/*
 * Closure used by TokenBean.UserBean.getPhone; running it returns the user's phone through
 * getPhoneBody.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TokenUserPhoneGetClosure extends AroundClosure {
    public TokenUserPhoneGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean is at slot 0 and the join point at slot 1, matching getPhone's array.
        return TokenBean.UserBean.getPhoneBody((TokenBean.UserBean) state[0], (JoinPoint) state[1]);
    }
}
