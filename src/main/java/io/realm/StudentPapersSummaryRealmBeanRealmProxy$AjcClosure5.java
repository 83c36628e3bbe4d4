package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body for realmSet$jsonCode. state holds the proxy, the new value and the join
 * point, in that order.
 */
public class StudentPapersSummaryRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public StudentPapersSummaryRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentPapersSummaryRealmBeanRealmProxy.setJsonCodeValue((StudentPapersSummaryRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
