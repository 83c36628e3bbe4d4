/*
 * Closure used by parseResultJson that picks a static body by the runtime type of state[0] and
 * boxes that body's boolean result with Conversions.booleanObject.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseResultJsonClosure extends AroundClosure {
    public ParseResultJsonClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The type checks run in order and the first match wins, so a bean that is an instance of
        // more than one checked type takes the earlier branch.
        if (state[0] instanceof GetVacationPapersResultBean) {
            // Uses the constructor's array (bean, JSON text, join point), not run's argument, and any
            // other order fails the casts.
            return Conversions.booleanObject(GetVacationPapersResultBean.parseResultJsonBody((GetVacationPapersResultBean) state[0], (String) state[1], (JoinPoint) state[2]));
        }
        if (state[0] instanceof GetPapersResultBean) {
            GetPapersResultBean bean = (GetPapersResultBean)state[0];
            String resultJson = (String)state[1];
            JoinPoint joinPoint = (JoinPoint)state[2];
            return Conversions.booleanObject(GetPapersResultBean.parseResultJsonBody(bean, resultJson, joinPoint));
        }
        if (state[0] instanceof GetHistoryPapersResultBean) {
            return Conversions.booleanObject(GetHistoryPapersResultBean.parseResultJsonAroundBody((GetHistoryPapersResultBean) state[0], (String) state[1], (JoinPoint) state[2]));
        }
        // Fallback for every other bean. A bean that is not a GetArrangePapersResultBean fails
        // this cast with ClassCastException, which reaches the caller through the aspect and
        // rethrow.
        return Conversions.booleanObject(GetArrangePapersResultBean.parseResultJsonBody((GetArrangePapersResultBean)state[0],(String)state[1],(JoinPoint)state[2]));
    }
}
