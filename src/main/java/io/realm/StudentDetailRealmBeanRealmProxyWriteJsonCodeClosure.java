/*
 * Adapts realmSet$jsonCode: run passes the proxy, new value and JoinPoint from state indices 0, 1
 * and 2 to writeJsonCode, then returns null for the void setter.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailRealmBeanRealmProxyWriteJsonCodeClosure extends AroundClosure {
    public StudentDetailRealmBeanRealmProxyWriteJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StudentDetailRealmBeanRealmProxy.writeJsonCode((StudentDetailRealmBeanRealmProxy)state[0],(String)state[1],(JoinPoint)state[2]);
        return null;
    }
}
