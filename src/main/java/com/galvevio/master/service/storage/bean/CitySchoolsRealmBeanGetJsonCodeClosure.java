/*
 * Closure for getJsonCode: run ignores its args and reads the value through readJsonCode, using
 * the bean and join point at state indexes 0 and 1.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CitySchoolsRealmBeanGetJsonCodeClosure extends AroundClosure{
    public CitySchoolsRealmBeanGetJsonCodeClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CitySchoolsRealmBean.readJsonCode((CitySchoolsRealmBean) state[0], (JoinPoint)state[1]);
    }
}
