package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The state array is {bean, json, joinPoint}. The boolean result is boxed so it can pass through
 * the aspect.
 */
public class ParseResultJsonClosure extends AroundClosure {
    public ParseResultJsonClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(GetArrangePapersResultBean.parseResultJsonBody((GetArrangePapersResultBean)state[0],(String)state[1],(JoinPoint)state[2]));
    }
}
