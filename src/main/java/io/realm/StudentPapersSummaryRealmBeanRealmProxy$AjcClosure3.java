package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body for realmGet$jsonCode. state holds the proxy, then the join point, and the
 * read value is returned.
 */
public class StudentPapersSummaryRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public StudentPapersSummaryRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentPapersSummaryRealmBeanRealmProxy.readJsonCode((StudentPapersSummaryRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
