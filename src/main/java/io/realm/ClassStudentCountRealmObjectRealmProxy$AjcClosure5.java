/*
 * Lets SafeAspectJ around advice proceed into stream parsing. run unpacks the Realm, the
 * JsonReader and the join point from state, in that order, and returns the object that
 * createFromJsonStream builds.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassStudentCountRealmObjectRealmProxy$AjcClosure5 extends AroundClosure {
    public ClassStudentCountRealmObjectRealmProxy$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ClassStudentCountRealmObjectRealmProxy.createFromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
