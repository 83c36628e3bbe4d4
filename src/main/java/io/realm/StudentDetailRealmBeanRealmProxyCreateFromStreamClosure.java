/*
 * Adapts createUsingJsonStream for SafeAspectJ: run calls createFromJsonStream with the Realm,
 * JsonReader and JoinPoint captured at state indices 0, 1 and 2.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailRealmBeanRealmProxyCreateFromStreamClosure extends AroundClosure {
    public StudentDetailRealmBeanRealmProxyCreateFromStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentDetailRealmBeanRealmProxy.createFromJsonStream(((Realm)state[0]),(JsonReader)state[1],(JoinPoint)state[2]);
    }
}
