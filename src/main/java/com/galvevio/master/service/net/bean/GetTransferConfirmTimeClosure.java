/*
 * Supplies the closure that SafeAspectJ's around advice runs to perform the actual confirm-time
 * read, unpacking the TransferInfo and join point saved at construction.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTransferConfirmTimeClosure extends AroundClosure {
    public GetTransferConfirmTimeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The method reads the array stored by the AroundClosure constructor and ignores run's own
        // args.
        Object[] state = this.state;
        return ClassBean.TransferInfo.getTransferConfirmTimeBody((ClassBean.TransferInfo) state[0], (JoinPoint) state[1]);
    }
}
