package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs injectObjectContextBody when the around advice proceeds; state[0] is the proxy and state[1]
 * is the join point.
 */
public class InjectObjectContextClosure extends AroundClosure {
    public InjectObjectContextClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        ArrangePapersRealmBeanRealmProxy.injectObjectContextBody((ArrangePapersRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
