/*
 * Closure for the SafeAspectJ advice around ArrangeHolidayInfo.fromJson; run parses the JSON
 * string held in state through parseJson and returns the bean.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$ArrangeHolidayInfo$AjcClosure5 extends AroundClosure {
    public StateCommonWeb$ArrangeHolidayInfo$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return StateCommonWeb.ArrangeHolidayInfo.parseJson(((String)this.state[0]), ((JoinPoint)this.state[1]));
    }
}
