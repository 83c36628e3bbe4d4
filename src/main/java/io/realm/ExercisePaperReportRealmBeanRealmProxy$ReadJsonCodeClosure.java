/*
 * Around-advice closure that runs doGetJsonCode for the captured proxy and join point and hands
 * back the column's string value.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportRealmBeanRealmProxy$ReadJsonCodeClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanRealmProxy$ReadJsonCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ExercisePaperReportRealmBeanRealmProxy.doGetJsonCode((ExercisePaperReportRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
    }
}
