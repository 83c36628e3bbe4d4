/*
 * Closure that lets ConfirmButtonLayout's initComponent reach its static buildLayout: run reads
 * the layout and join point from state and builds the button and hint inside that layout.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$ConfirmButtonLayout$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ConfirmButtonLayout$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // state[0] is the layout and state[1] is the join point, matching the array that
        // initComponent builds.
        ScannerSelectScannerContentView.ConfirmButtonLayout.buildLayout((ScannerSelectScannerContentView.ConfirmButtonLayout) state[0], (JoinPoint) state[1]);
        return null;
    }

}
