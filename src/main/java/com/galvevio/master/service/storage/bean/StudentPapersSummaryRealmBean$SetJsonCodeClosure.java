/*
 * Closure that, when run, writes a string into a StudentPapersSummaryRealmBean's jsonCode through
 * aroundSetJsonCode, using state captured at construction.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersSummaryRealmBean$SetJsonCodeClosure extends AroundClosure {
    public StudentPapersSummaryRealmBean$SetJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentPapersSummaryRealmBean.aroundSetJsonCode(((StudentPapersSummaryRealmBean) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        // Returns null because the wrapped setter is void; setJsonCode discards whatever the
        // aspect returns.
        return null;
    }
}
