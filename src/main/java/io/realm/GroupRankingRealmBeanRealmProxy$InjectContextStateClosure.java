/*
 * Closure run by the around advice for realm$injectObjectContext; it passes the proxy and join
 * point from its state array to injectContextState and returns null, because that method returns
 * nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingRealmBeanRealmProxy$InjectContextStateClosure extends AroundClosure {

    public GroupRankingRealmBeanRealmProxy$InjectContextStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupRankingRealmBeanRealmProxy.injectContextState((GroupRankingRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
