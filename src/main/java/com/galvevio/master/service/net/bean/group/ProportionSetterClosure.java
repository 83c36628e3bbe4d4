/*
 * Around closure built by Mastery.setProportion: run casts state[0] to Mastery, unboxes state[1]
 * with Conversions.floatValue, casts state[2] to JoinPoint, assigns the proportion through
 * setProportionBody, and returns null.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProportionSetterClosure extends AroundClosure {
    public ProportionSetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetGroupConditionResultBean.Mastery.setProportionBody((GetGroupConditionResultBean.Mastery) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
