package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs createFromJsonStreamBody when the advice proceeds; the copied realm object becomes the
 * advice's result.
 */
public class CreateFromJsonStreamClosure extends AroundClosure {
    public CreateFromJsonStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return ArrangePapersRealmBeanRealmProxy.createFromJsonStreamBody((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
