/*
 * Around-advice closure for the confirm button's click: its run method reads the listener, view
 * and join point from state and passes them to that listener's handleClick.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$ConfirmButtonLayout$1$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$ConfirmButtonLayout$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The casts follow the order in which onClick filled the array, so reordering either side
        // fails here with a ClassCastException.
        ScannerSelectScannerContentView$ConfirmButtonLayout$1.
                handleClick((ScannerSelectScannerContentView$ConfirmButtonLayout$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
