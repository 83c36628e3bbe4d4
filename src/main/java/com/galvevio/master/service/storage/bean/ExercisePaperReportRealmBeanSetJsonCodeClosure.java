/*
 * Closure for setJsonCode: run ignores its args, calls writeJsonCode with the bean, value and join
 * point at state indexes 0 to 2, and returns null.
 */
package com.galvevio.master.service.storage.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportRealmBeanSetJsonCodeClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanSetJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExercisePaperReportRealmBean.writeJsonCode((ExercisePaperReportRealmBean) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
