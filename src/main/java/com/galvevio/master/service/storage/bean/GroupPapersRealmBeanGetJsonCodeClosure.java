/*
 * Closure for getJsonCode: run ignores its args and calls readJsonCode with the bean and join
 * point from state indexes 0 and 1.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPapersRealmBeanGetJsonCodeClosure extends AroundClosure{
    public GroupPapersRealmBeanGetJsonCodeClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupPapersRealmBean.readJsonCode((GroupPapersRealmBean) state[0], (JoinPoint)state[1]);
    }
}
