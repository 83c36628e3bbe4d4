/*
 * Closure that the getJsonCode around-advice runs to fetch the report's jsonCode through
 * readJsonCode.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupReportRealmBean$AjcClosure1 extends AroundClosure {
    public PaperGroupReportRealmBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state array is {bean, joinPoint}, as getJsonCode builds it. The String needs no
        // boxing to pass as an Object.
        return PaperGroupReportRealmBean.readJsonCode((PaperGroupReportRealmBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
