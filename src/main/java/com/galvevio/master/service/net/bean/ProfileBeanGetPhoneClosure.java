/*
 * ProfileBean.getPhone hands this closure to SafeAspectJ with state {bean, join point}; run casts
 * state[0] and state[1] and returns getPhoneImpl's result, reading its inputs from state rather
 * than from the args parameter.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.runtime.internal.AroundClosure;

public class ProfileBeanGetPhoneClosure extends AroundClosure{
    public ProfileBeanGetPhoneClosure(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return ProfileBean.getPhoneImpl((com.galvevio.master.service.net.bean.ProfileBean) state[0], (org.aspectj.lang.JoinPoint) state[1]
        );
    }
}
