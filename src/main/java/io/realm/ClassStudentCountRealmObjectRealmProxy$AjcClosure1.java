/*
 * Lets SafeAspectJ around advice proceed into binding a proxy. run unpacks the proxy and join
 * point that realm$injectObjectContext placed in state, calls bindProxyState, and returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassStudentCountRealmObjectRealmProxy$AjcClosure1 extends AroundClosure {
    public ClassStudentCountRealmObjectRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassStudentCountRealmObjectRealmProxy.bindProxyState((ClassStudentCountRealmObjectRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
