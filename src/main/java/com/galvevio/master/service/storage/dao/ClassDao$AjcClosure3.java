/*
 * Around-advice closure for ClassDao.getGroupCondition: run reads this, groupId, keypointId and
 * the join point from state slots 0 to 3 and returns the stored condition.
 */
package com.galvevio.master.service.storage.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassDao$AjcClosure3 extends AroundClosure {

    public ClassDao$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ClassDao.getGroupConditionImpl((ClassDao)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
