/*
 * Around closure for createUsingJsonStreamBody; run passes the realm, the JsonReader and the join
 * point from state slots 0, 1 and 2, and returns the object that was created.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolidayPaperDetailRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
    public HolidayPaperDetailRealmBeanRealmProxy$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return HolidayPaperDetailRealmBeanRealmProxy.createUsingJsonStreamBody((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
