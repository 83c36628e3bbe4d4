/*
 * Around-advice closure for the adapter's onBindViewHolder. run unpacks the adapter, the holder,
 * the boxed position (unboxed with Conversions.intValue) and the join point into
 * onBindViewHolder2. It returns null because binding is void.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure3 extends AroundClosure {
    public ScannerScanResultHandleScreenContentView$ResultHandleAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScannerScanResultHandleScreenContentView.ResultHandleAdapter.onBindViewHolder2((ScannerScanResultHandleScreenContentView.ResultHandleAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
