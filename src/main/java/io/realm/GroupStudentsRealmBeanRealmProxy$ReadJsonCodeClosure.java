/*
 * Runs the jsonCode read for the SafeAspectJ around advice. state[0] holds the proxy and state[1]
 * the join point, as realmGet$jsonCode packs them, and the string from readJsonCode is returned
 * unchanged.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStudentsRealmBeanRealmProxy$ReadJsonCodeClosure extends AroundClosure {
    public GroupStudentsRealmBeanRealmProxy$ReadJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupStudentsRealmBeanRealmProxy proxy = (GroupStudentsRealmBeanRealmProxy) state[0];
        return GroupStudentsRealmBeanRealmProxy.readJsonCode(proxy, (JoinPoint) state[1]);
    }
}
