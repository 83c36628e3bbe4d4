/*
 * An around-closure for the jsonCode setter: run passes the saved proxy, new value and join point,
 * in that order, to writeJsonCode and returns null for the void method.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBeanRealmProxy$WriteJsonCodeClosure extends AroundClosure {
    public GroupRankingSummaryRealmBeanRealmProxy$WriteJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArray = this.state;
        GroupRankingSummaryRealmBeanRealmProxy.writeJsonCode((GroupRankingSummaryRealmBeanRealmProxy) objArray[0], (String) objArray[1], (JoinPoint) objArray[2]);
        return null;
    }
}
