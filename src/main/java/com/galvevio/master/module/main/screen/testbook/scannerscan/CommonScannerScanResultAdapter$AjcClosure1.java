/*
 * Closure that SafeAspectJ runs around onCreateViewHolder. Its state array holds the adapter, the
 * parent, the boxed view type and the join point. run unboxes the type and returns the holder from
 * createViewHolder.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommonScannerScanResultAdapter$AjcClosure1 extends AroundClosure {
    public CommonScannerScanResultAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return CommonScannerScanResultAdapter.createViewHolder((CommonScannerScanResultAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
