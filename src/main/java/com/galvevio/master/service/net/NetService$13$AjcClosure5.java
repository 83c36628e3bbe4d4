/*
 * Packages a NetService$13 instance, the received GetScannerEnableBean and the join point so the
 * around advice can proceed into NetService$13.handleNext.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.net.bean.GetScannerEnableBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$13.onNext for the around advice
public class NetService$13$AjcClosure5 extends AroundClosure
{
    public NetService$13$AjcClosure5(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // The bean is cast from slot 1 and passed on as it is, null included. run returns null
        // after the call.
        NetService$13.handleNext((NetService$13) state[0], (GetScannerEnableBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
