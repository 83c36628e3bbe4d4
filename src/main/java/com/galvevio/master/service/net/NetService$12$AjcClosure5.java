/*
 * Packages the NetService$12 subscriber, the received GetPaperAnswerResultBean and the join point
 * so the around advice can proceed into result dispatch.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPaperAnswerResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$12.onNext for the around advice
public class NetService$12$AjcClosure5 extends AroundClosure
{
    public NetService$12$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The bean comes from slot 1 and may be null. dispatchResult handles a null bean by
        // running completeAction.
        NetService$12.dispatchResult((NetService$12) state[0], (GetPaperAnswerResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
