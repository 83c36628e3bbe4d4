/*
 * Carries a streaming JSON create call into the around advice. Its run method ignores its own args
 * and calls createUsingJsonStreamInternal with the stored realm, reader and join point, in that
 * order.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonStreamClosure extends AroundClosure {
    public PaperGroupScoreProfileRealmBeanRealmProxy$CreateUsingJsonStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PaperGroupScoreProfileRealmBeanRealmProxy.createUsingJsonStreamInternal((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
