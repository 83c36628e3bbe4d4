/*
 * Runs the jsonCode write for the SafeAspectJ around advice. It unpacks the proxy, the new string
 * and the join point from state slots 0, 1 and 2, in the order realmSet$jsonCode fills them, then
 * calls writeJsonCode and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStudentsRealmBeanRealmProxy$WriteJsonCodeClosure extends AroundClosure {
    public GroupStudentsRealmBeanRealmProxy$WriteJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupStudentsRealmBeanRealmProxy proxy = (GroupStudentsRealmBeanRealmProxy) state[0];
        String value = (String) state[1];
        GroupStudentsRealmBeanRealmProxy.writeJsonCode(proxy, value, (JoinPoint) state[2]);
        return null;
    }
}
