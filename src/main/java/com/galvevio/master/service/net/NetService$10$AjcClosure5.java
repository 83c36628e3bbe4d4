/*
 * Packages the NetService$10 subscriber, the received GetPaperGroupScanCondResultBean and the join
 * point so the around advice can proceed into result dispatch.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetPaperGroupScanCondResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$10.onNext for the around advice
public class NetService$10$AjcClosure5 extends AroundClosure
{
    public NetService$10$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The bean comes from slot 1 and may be null. dispatchResult handles a null bean by
        // running completeAction.
        NetService$10.dispatchResult((NetService$10) state[0], (GetPaperGroupScanCondResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
