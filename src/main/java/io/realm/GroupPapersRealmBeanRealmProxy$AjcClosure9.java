/*
 * Around-advice closure for createUsingJsonStream: run unpacks realm, reader and join point from
 * state and returns the managed object that createFromJsonStream builds.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPapersRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
    public GroupPapersRealmBeanRealmProxy$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] obj = this.state;
        return GroupPapersRealmBeanRealmProxy.createFromJsonStream((Realm) obj[0], (JsonReader) obj[1], (JoinPoint) obj[2]);
    }
}
