/*
 * Lets the around advice run the jsonCode getter. Its run method ignores its own args, takes the
 * proxy and join point from the stored state, and returns the string from getJsonCodeInternal.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupScoreProfileRealmBeanRealmProxy$GetJsonCodeClosure extends AroundClosure {
    public PaperGroupScoreProfileRealmBeanRealmProxy$GetJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PaperGroupScoreProfileRealmBeanRealmProxy.getJsonCodeInternal((PaperGroupScoreProfileRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
