/*
 * Closure run by the aspect for isPhone(String). It ignores its argument, reads the phone from
 * state[0] and the join point from state[1], calls matchPhone and boxes the result.
 */
package com.galvevio.master.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FormatCheckUtilMatchPhoneClosure
        extends AroundClosure {
    @Override
    public Object run(Object[] methodState) {
        return Conversions.booleanObject(FormatCheckUtil.matchPhone((String) this.state[0],
                (JoinPoint) this.state[0 + 1]));
    }

    public FormatCheckUtilMatchPhoneClosure(Object[] methodState) {
        super(methodState);
    }
}
