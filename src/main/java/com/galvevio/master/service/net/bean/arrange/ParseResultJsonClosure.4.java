/*
 * Carries the arguments of GetVacationPapersResultBean.parseResultJson into the around advice.
 * When run, it calls parseResultJsonBody and boxes its boolean.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseResultJsonClosure extends AroundClosure
{
    public ParseResultJsonClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        // Uses the constructor's array (bean, JSON text, join point), not run's argument, and any
        // other order fails the casts.
        Object[] state = this.state;
        return Conversions.booleanObject(GetVacationPapersResultBean.parseResultJsonBody((GetVacationPapersResultBean) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
