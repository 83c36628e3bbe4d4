/*
 * Closure through which ScanResultView's initComponent reaches the static buildLayout, which
 * creates the row's SSID text and check icon.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$ScanResultView$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ScanResultView$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // state[0] is the row view and state[1] is the join point, in the order initComponent
        // stores them.
        ScannerSelectScannerContentView.ScanResultView.buildLayout((ScannerSelectScannerContentView.ScanResultView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
