/*
 * Supplies the closure that SafeAspectJ's around advice runs to perform the actual confirm-time
 * write, unpacking the TransferInfo, new value and join point saved at construction.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTransferConfirmTimeClosure extends AroundClosure {
    public SetTransferConfirmTimeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClassBean.TransferInfo.setTransferConfirmTimeBody((ClassBean.TransferInfo) state[0], (String) state[1], (JoinPoint) state[2]);
        // The setter discards any result, so this returns null.
        return null;
    }
}
