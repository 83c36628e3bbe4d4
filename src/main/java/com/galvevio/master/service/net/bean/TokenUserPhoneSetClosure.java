/*
 * Closure used by TokenBean.UserBean.setPhone; running it stores the new phone through
 * setPhoneBody and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TokenUserPhoneSetClosure extends AroundClosure {
    public TokenUserPhoneSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow setPhone's array: the bean, the phone string, then the join point.
        TokenBean.UserBean.setPhoneBody((TokenBean.UserBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
