/*
 * Around-advice closure that runs doCreateUsingJsonStream on the realm, reader and join point
 * captured at construction, and returns the new managed object.
 */
package io.realm;

import android.util.JsonReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonStreamClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanRealmProxy$CreateFromJsonStreamClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state array in the packing order used by createUsingJsonStream; the args
        // passed to run are not used.
        return ExercisePaperReportRealmBeanRealmProxy.doCreateUsingJsonStream((Realm) state[0], (JsonReader) state[1], (JoinPoint) state[2]);
    }
}
