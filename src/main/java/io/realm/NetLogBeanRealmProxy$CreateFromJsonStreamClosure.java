/*
 * Runs createFromJsonStream with the realm, JsonReader and join point from slots 0, 1 and 2, as
 * packed by createUsingJsonStream. It returns the object that method copies into the realm.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetLogBeanRealmProxy$CreateFromJsonStreamClosure extends AroundClosure {
    public NetLogBeanRealmProxy$CreateFromJsonStreamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] methodArgs) {
        Object[] state = this.state;
        return NetLogBeanRealmProxy.createFromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
