package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice body for createUsingJsonStream. state holds the realm, the reader and the join
 * point, in that order.
 */
public class StudentPapersSummaryRealmBeanRealmProxy$AjcClosure9 extends AroundClosure {
    public StudentPapersSummaryRealmBeanRealmProxy$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentPapersSummaryRealmBeanRealmProxy.createFromJsonReader((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
