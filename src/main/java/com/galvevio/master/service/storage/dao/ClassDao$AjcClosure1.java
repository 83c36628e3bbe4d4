/*
 * Adapts the around-advice call for ClassDao.insertOrUpdateGroupCondition. run unpacks the state
 * array by position and calls the static body. It returns null because that method is void.
 */
package com.galvevio.master.service.storage.dao;

import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDao$AjcClosure1 extends AroundClosure {

    public ClassDao$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ClassDao.insertOrUpdateGroupConditionImpl((ClassDao)state[0], (String)state[1], (String)state[2], (GetGroupConditionResultBean.Data)state[3], (JoinPoint)state[4]);
        return null;
    }
}
