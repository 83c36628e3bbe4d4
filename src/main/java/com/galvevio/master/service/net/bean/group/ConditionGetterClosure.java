/*
 * Around closure built by Mastery.getCondition: run casts state[0] to Mastery and state[1] to
 * JoinPoint, then returns that node's condition via getConditionBody.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionGetterClosure extends AroundClosure {
    public ConditionGetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetGroupConditionResultBean.Mastery.getConditionBody((GetGroupConditionResultBean.Mastery) state[0], (JoinPoint) state[1]);
    }
}
