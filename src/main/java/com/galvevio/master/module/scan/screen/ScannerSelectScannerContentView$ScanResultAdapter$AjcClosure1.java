/*
 * Closure through which the adapter's onCreateViewHolder reaches createViewHolder. run unpacks the
 * adapter, the parent, the boxed view type and the join point, and returns the new holder to the
 * around advice.
 */
package com.galvevio.master.module.scan.screen;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ScanResultAdapter$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
            throws Throwable
    {
        Object[] state = this.state;

        // Conversions.intValue unboxes the view type that onCreateViewHolder boxed with intObject.
        // run declares Throwable because createViewHolder does.
        return ScannerSelectScannerContentView.ScanResultAdapter.createViewHolder((ScannerSelectScannerContentView.ScanResultAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }

}
