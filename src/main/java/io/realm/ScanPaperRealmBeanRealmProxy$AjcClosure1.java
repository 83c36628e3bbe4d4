/*
 * Around-advice closure whose run method takes the proxy and join point from its state array,
 * calls initProxyState, and returns null because the wrapped method returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanPaperRealmBeanRealmProxy$AjcClosure1 extends AroundClosure {
    public ScanPaperRealmBeanRealmProxy$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanPaperRealmBeanRealmProxy.initProxyState((ScanPaperRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
