/*
 * Around-advice closure that runs doInjectObjectContext for the captured proxy and join point; it
 * returns null because the wrapped method is void.
 */
package io.realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportRealmBeanRealmProxy$InjectContextClosure extends AroundClosure {
    public ExercisePaperReportRealmBeanRealmProxy$InjectContextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExercisePaperReportRealmBeanRealmProxy.doInjectObjectContext((ExercisePaperReportRealmBeanRealmProxy) state[0], (JoinPoint) state[1]);
        return null;
    }
}
