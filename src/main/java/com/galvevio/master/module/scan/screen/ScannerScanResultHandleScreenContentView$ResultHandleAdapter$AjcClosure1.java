/*
 * Around-advice closure for the adapter's onCreateViewHolder. run unpacks the adapter, the parent
 * ViewGroup, the boxed viewType (turned back into an int with Conversions.intValue) and the join
 * point, then returns the holder from onCreateViewHolder2. The caller casts the advice's result
 * back to RecyclerView.ViewHolder.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure1 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ScannerScanResultHandleScreenContentView.ResultHandleAdapter.onCreateViewHolder2((ScannerScanResultHandleScreenContentView.ResultHandleAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
