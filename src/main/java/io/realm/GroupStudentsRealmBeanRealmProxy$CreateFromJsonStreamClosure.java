/*
 * Runs the body of createUsingJsonStream for the SafeAspectJ around advice. It takes the Realm,
 * the JsonReader and the join point from state slots 0 to 2, in the order createUsingJsonStream
 * fills them, and returns the new object.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStudentsRealmBeanRealmProxy$CreateFromJsonStreamClosure extends AroundClosure {
    public GroupStudentsRealmBeanRealmProxy$CreateFromJsonStreamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Realm realm = (Realm) state[0];
        JsonReader reader = (JsonReader) state[1];
        return GroupStudentsRealmBeanRealmProxy.createFromJsonStream(realm, reader, (JoinPoint) state[2]);
    }
}
