/*
 * A closure that the SafeAspectJ around-advice runs as the real body of realm$injectObjectContext.
 * It passes the proxy and join point held in its state array to attachContext.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupConditionRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public GroupConditionRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        GroupConditionRealmBeanRealmProxy.attachContext((GroupConditionRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
