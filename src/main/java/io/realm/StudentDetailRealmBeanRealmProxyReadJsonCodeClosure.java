/*
 * Adapts realmGet$jsonCode: run passes the proxy and JoinPoint from state indices 0 and 1 to
 * readJsonCode and returns its string, which the caller casts back.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailRealmBeanRealmProxyReadJsonCodeClosure extends AroundClosure {
    public StudentDetailRealmBeanRealmProxyReadJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state= this.state;
        return StudentDetailRealmBeanRealmProxy.readJsonCode(((StudentDetailRealmBeanRealmProxy)state[0]),(JoinPoint)state[1]);
    }
}
