/*
 * Runs writeJsonCodeBody when the advice proceeds, taking the proxy, the new value and the join
 * point from state slots 0 to 2. It returns null because the setter returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WriteJsonCodeClosure extends AroundClosure {
    public WriteJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ArrangePapersRealmBeanRealmProxy.writeJsonCodeBody((ArrangePapersRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
