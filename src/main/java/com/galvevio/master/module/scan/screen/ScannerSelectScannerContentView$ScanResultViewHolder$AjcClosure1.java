/*
 * Around-advice closure for a tap on a result row: run unpacks the holder, the view and the join
 * point, then calls the holder's handleClick, which changes the selection.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$ScanResultViewHolder$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ScanResultViewHolder$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The cast order follows the holder's onClick array.
        ScannerSelectScannerContentView.ScanResultViewHolder.handleClick((ScannerSelectScannerContentView.ScanResultViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
