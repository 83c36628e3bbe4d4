/*
 * Around-advice closure for realm$injectObjectContext: run unpacks the saved proxy and join point
 * from state and calls injectContext, returning null since that body returns void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPapersRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public GroupPapersRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupPapersRealmBeanRealmProxy.injectContext((GroupPapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
