/*
 * Around-advice closure that runs doSetJsonCode with the captured proxy, new value and join point,
 * and returns null since the setter is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportRealmBeanRealmProxy$WriteJsonCodeClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanRealmProxy$WriteJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExercisePaperReportRealmBeanRealmProxy.doSetJsonCode((ExercisePaperReportRealmBeanRealmProxy) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
