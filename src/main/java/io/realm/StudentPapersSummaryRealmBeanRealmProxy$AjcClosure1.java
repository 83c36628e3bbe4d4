/*
 * Holds the deferred call to StudentPapersSummaryRealmBeanRealmProxy.initProxyState for around
 * advice. Its state array carries the proxy at index 0 and the join point at index 1.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersSummaryRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public StudentPapersSummaryRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentPapersSummaryRealmBeanRealmProxy.initProxyState((StudentPapersSummaryRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
