/*
 * Around closure built by Mastery.setCondition: run casts state[0] to Mastery, state[1] to the new
 * String and state[2] to JoinPoint, assigns the condition, and returns null.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConditionSetterClosure extends AroundClosure {
    public ConditionSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetGroupConditionResultBean.Mastery.setConditionBody((GetGroupConditionResultBean.Mastery) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
