/*
 * ProfileBean.setPhone uses this closure with state {bean, phone, join point}; run casts the three
 * entries from state, calls setPhoneImpl and returns null for the void setter.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class ProfileBeanSetPhoneClosure extends AroundClosure{
    public ProfileBeanSetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        ProfileBean.setPhoneImpl((com.galvevio.master.service.net.bean.ProfileBean) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
