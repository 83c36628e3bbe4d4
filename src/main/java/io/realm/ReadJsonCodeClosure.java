/*
 * Runs readJsonCodeBody for the proxy in state[0], with the join point in state[1], when the
 * advice proceeds. The stored jsonCode string becomes the advice's result.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadJsonCodeClosure extends AroundClosure {
    public ReadJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return ArrangePapersRealmBeanRealmProxy.readJsonCodeBody((ArrangePapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
