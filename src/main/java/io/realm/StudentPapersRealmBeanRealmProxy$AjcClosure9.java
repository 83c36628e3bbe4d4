/*
 * Lets the around advice on createUsingJsonStream proceed into fromJsonStream with the realm,
 * reader and join point held at positions 0 to 2.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPapersRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
    public StudentPapersRealmBeanRealmProxy$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentPapersRealmBeanRealmProxy.fromJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
