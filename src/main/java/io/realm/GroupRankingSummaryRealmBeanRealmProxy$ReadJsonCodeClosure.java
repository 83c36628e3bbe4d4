/*
 * An around-closure for the jsonCode getter: run passes the saved proxy and join point, at indices
 * 0 and 1, to readJsonCode and returns the string it reads.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupRankingSummaryRealmBeanRealmProxy$ReadJsonCodeClosure extends AroundClosure {
    public GroupRankingSummaryRealmBeanRealmProxy$ReadJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArray = this.state;
        return GroupRankingSummaryRealmBeanRealmProxy.readJsonCode((GroupRankingSummaryRealmBeanRealmProxy) objArray[0], (JoinPoint) objArray[1]);
    }
}
