/*
 * Around-advice closure for the help-hint click in the confirm row: its run method reads the
 * listener, view and join point from state and calls that listener's handleClick.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$ConfirmButtonLayout$2$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ConfirmButtonLayout$2$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The cast order must match the array that onClick builds: listener, view, join point.
        ScannerSelectScannerContentView$ConfirmButtonLayout$2.
                handleClick((ScannerSelectScannerContentView$ConfirmButtonLayout$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
