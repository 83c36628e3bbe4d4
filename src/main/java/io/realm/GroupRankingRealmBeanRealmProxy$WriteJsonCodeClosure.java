/*
 * Closure behind realmSet$jsonCode: run takes the proxy, the new String value and the join point
 * from its state array, passes them to writeJsonCode and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingRealmBeanRealmProxy$WriteJsonCodeClosure extends AroundClosure {

    public GroupRankingRealmBeanRealmProxy$WriteJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupRankingRealmBeanRealmProxy.writeJsonCode((GroupRankingRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
