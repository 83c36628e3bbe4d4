/*
 * Closure for the SafeAspectJ advice around setNeedUploadPicQuestionIdsMap; run stores the string
 * from state into the instance through writeNeedUploadPicQuestionIdsMap and returns null, since
 * the setter is void.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateCommonWeb$ArrangeHolidayInfo$AjcClosure3 extends AroundClosure {
    public StateCommonWeb$ArrangeHolidayInfo$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateCommonWeb.ArrangeHolidayInfo.writeNeedUploadPicQuestionIdsMap(((StateCommonWeb.ArrangeHolidayInfo)this.state[0]), ((String)this.state[1]), ((JoinPoint)this.state[2]));
        return null;
    }
}
