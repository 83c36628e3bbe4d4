/*
 * Closure through which the adapter's onBindViewHolder reaches bindViewHolder: run unpacks the
 * adapter, the holder, the boxed position and the join point, then binds that row.
 */
package com.galvevio.master.module.scan.screen;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure3 extends AroundClosure
{

    public ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The position arrives boxed in state[2] and is unboxed here. Nothing is returned because
        // binding has no result.
        ScannerSelectScannerContentView.ScanResultAdapter.bindViewHolder((ScannerSelectScannerContentView.ScanResultAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
