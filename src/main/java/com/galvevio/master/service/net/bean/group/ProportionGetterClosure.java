/*
 * Around closure built by Mastery.getProportion: run casts state[0] to Mastery and state[1] to
 * JoinPoint, reads the proportion through getProportionBody, and boxes it with
 * Conversions.floatObject because run must return an Object.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProportionGetterClosure extends AroundClosure {
    public ProportionGetterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.floatObject(GetGroupConditionResultBean.Mastery.getProportionBody((GetGroupConditionResultBean.Mastery) state[0], (JoinPoint) state[1]));
    }
}
