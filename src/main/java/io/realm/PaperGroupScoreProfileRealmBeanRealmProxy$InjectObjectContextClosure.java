/*
 * Lets the around advice run context injection. Its run method passes the stored proxy and join
 * point to injectObjectContextInternal and returns null, because that method returns nothing.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupScoreProfileRealmBeanRealmProxy$InjectObjectContextClosure extends AroundClosure {
    public PaperGroupScoreProfileRealmBeanRealmProxy$InjectObjectContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaperGroupScoreProfileRealmBeanRealmProxy.injectObjectContextInternal((PaperGroupScoreProfileRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
