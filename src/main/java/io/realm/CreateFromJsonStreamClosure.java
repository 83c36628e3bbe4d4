package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the JSON stream body of the proxy whose createUsingJsonStream made the join point
 * (createFromJsonStreamBody of ArrangePapersRealmBeanRealmProxy, parseFromJsonStream of
 * StudentPapersProfileReportRealmBeanRealmProxy); the copied realm object becomes the advice's
 * result. Stored state holds the realm, the reader and the join point, in that order.
 */
public class CreateFromJsonStreamClosure extends AroundClosure {
    public CreateFromJsonStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        JoinPoint joinPoint = (JoinPoint) state[2];
        if (StudentPapersProfileReportRealmBeanRealmProxy.class.getName().equals(joinPoint.getSignature().getDeclaringTypeName())) {
            return StudentPapersProfileReportRealmBeanRealmProxy.parseFromJsonStream((Realm) state[0], (JsonReader) state[1], joinPoint);
        }
        return ArrangePapersRealmBeanRealmProxy.createFromJsonStreamBody((Realm) state[0], (JsonReader) state[1], joinPoint);
    }
}
