/*
 * A closure that the around-advice runs as the body of realmSet$jsonCode. It reads the proxy, the
 * new value and the join point from state, in that order, and calls writeJsonCode.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupConditionRealmBeanRealmProxy$AjcClosure5 extends AroundClosure {
    public GroupConditionRealmBeanRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        GroupConditionRealmBeanRealmProxy.writeJsonCode((GroupConditionRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
