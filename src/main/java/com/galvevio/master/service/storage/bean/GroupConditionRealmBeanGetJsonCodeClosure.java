/*
 * Closure for getJsonCode: run ignores its args and reads through readJsonCode, using the bean and
 * join point at state indexes 0 and 1.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupConditionRealmBeanGetJsonCodeClosure extends AroundClosure{
    public GroupConditionRealmBeanGetJsonCodeClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupConditionRealmBean.readJsonCode((GroupConditionRealmBean) state[0], (JoinPoint)state[1]);
    }
}
