/*
 * Around-advice closure for the row holder's click listener. run unpacks the listener (index 0),
 * the clicked ScanResultBean (index 1) and the join point (index 2) into postCheckMessage, which
 * sends the bean to the content view's observer, and returns null.
 */
package com.galvevio.master.module.scan.screen;

import com.galvevio.master.manager.bean.ScanResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1.postCheckMessage((ScannerScanResultHandleScreenContentView$ResultHandleAdapter$ScanResultItemViewHolder$1) state[0], (ScanResultBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
