/*
 * Lets the around advice run the jsonCode setter. Its run method passes the stored proxy, the new
 * value and the join point, in that order, to setJsonCodeInternal, then returns null.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupScoreProfileRealmBeanRealmProxy$SetJsonCodeClosure extends AroundClosure {
    public PaperGroupScoreProfileRealmBeanRealmProxy$SetJsonCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PaperGroupScoreProfileRealmBeanRealmProxy.setJsonCodeInternal((PaperGroupScoreProfileRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
