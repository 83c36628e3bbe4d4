/*
 * Closure for setJsonCode: run ignores its args, passes the bean, value and join point from state
 * indexes 0 to 2 to writeJsonCode, and returns null for the void setter.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrangePapersRealmBeanSetJsonCodeClosure extends AroundClosure{
    public ArrangePapersRealmBeanSetJsonCodeClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArrangePapersRealmBean.writeJsonCode((ArrangePapersRealmBean) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
