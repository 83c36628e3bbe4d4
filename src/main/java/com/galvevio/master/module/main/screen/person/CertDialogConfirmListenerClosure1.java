/*
 * Closure for the dialog confirm: state holds the listener and then the join point, and run
 * forwards both to onConfirmBody and returns null.
 */
package com.galvevio.master.module.main.screen.person;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CertDialogConfirmListenerClosure1 extends AroundClosure {
    public CertDialogConfirmListenerClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        ((CertDialogConfirmListener) this.state[0]).onConfirmBody((JoinPoint) this.state[1]);
        return null;
    }
}
