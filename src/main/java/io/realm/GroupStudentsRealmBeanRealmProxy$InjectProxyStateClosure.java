/*
 * Carries the proxy and join point from realm$injectObjectContext into the SafeAspectJ around
 * advice. When run, it calls injectProxyState with them and returns null; state[0] must be the
 * proxy and state[1] the join point.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStudentsRealmBeanRealmProxy$InjectProxyStateClosure extends AroundClosure {
    public GroupStudentsRealmBeanRealmProxy$InjectProxyStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupStudentsRealmBeanRealmProxy proxy = (GroupStudentsRealmBeanRealmProxy) state[0];
        GroupStudentsRealmBeanRealmProxy.injectProxyState(proxy, (JoinPoint) state[1]);
        return null;
    }
}
