/*
 * A closure that the around-advice runs as the real body of realmGet$jsonCode. It hands the stored
 * proxy and join point to readJsonCode and returns the string that call reads.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupConditionRealmBeanRealmProxy$AjcClosure3 extends AroundClosure {
    public GroupConditionRealmBeanRealmProxy$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        return GroupConditionRealmBeanRealmProxy.readJsonCode((GroupConditionRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
