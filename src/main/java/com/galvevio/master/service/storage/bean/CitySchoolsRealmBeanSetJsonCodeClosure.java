/*
 * Closure for setJsonCode: run ignores its args, hands the bean, value and join point at state
 * indexes 0 to 2 to writeJsonCode, and returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanSetJsonCodeClosure extends AroundClosure{
    public CitySchoolsRealmBeanSetJsonCodeClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CitySchoolsRealmBean.writeJsonCode((CitySchoolsRealmBean) state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
