/*
 * Closure run by the aspect for isPhone(String, StringBuffer). It reads phone, errorMsg and join
 * point from state positions 0 to 2, calls validatePhone and boxes the boolean.
 */
package com.galvevio.master.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FormatCheckUtilValidatePhoneClosure
        extends AroundClosure {

    public FormatCheckUtilValidatePhoneClosure(Object[] methodState) {
        super(methodState);
    }

    @Override
    public Object run(Object[] methodState) {
        return Conversions.booleanObject(FormatCheckUtil.validatePhone ((String) this.state[0], (StringBuffer) this.state[(0 + 1)], (JoinPoint) this.state[(0 + 2)]));
    }
}
