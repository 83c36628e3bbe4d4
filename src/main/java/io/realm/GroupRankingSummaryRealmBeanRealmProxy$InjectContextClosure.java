/*
 * An around-closure for context injection: run passes the saved proxy and join point to
 * initProxyState and returns null, because the wrapped method is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBeanRealmProxy$InjectContextClosure extends AroundClosure {
    public GroupRankingSummaryRealmBeanRealmProxy$InjectContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArray = this.state;
        GroupRankingSummaryRealmBeanRealmProxy.initProxyState((GroupRankingSummaryRealmBeanRealmProxy) objArray[0], (JoinPoint) objArray[1]);
        return null;
    }
}
