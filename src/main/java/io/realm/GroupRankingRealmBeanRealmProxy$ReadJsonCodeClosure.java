/*
 * Closure behind realmGet$jsonCode: run reads the proxy and join point from its state array, in
 * the caller's order, and returns the String that readJsonCode reads from the row.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingRealmBeanRealmProxy$ReadJsonCodeClosure extends AroundClosure {

    public GroupRankingRealmBeanRealmProxy$ReadJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GroupRankingRealmBeanRealmProxy.readJsonCode((GroupRankingRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
