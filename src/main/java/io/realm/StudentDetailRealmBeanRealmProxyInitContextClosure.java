/*
 * Adapts realm$injectObjectContext: run calls initContext with the proxy at state index 0 and the
 * JoinPoint at index 1, then returns null because the wrapped method is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentDetailRealmBeanRealmProxyInitContextClosure extends AroundClosure {
    public StudentDetailRealmBeanRealmProxyInitContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        StudentDetailRealmBeanRealmProxy.initContext(((StudentDetailRealmBeanRealmProxy)state[0]),(JoinPoint)state[1]);
        return null;
    }
}
