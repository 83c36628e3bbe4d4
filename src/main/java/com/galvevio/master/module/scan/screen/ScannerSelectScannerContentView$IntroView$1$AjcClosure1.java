/*
 * Around-advice closure for the intro page's help-link click: run unpacks the listener, view and
 * join point and calls the listener's handleClick.
 */
package com.galvevio.master.module.scan.screen;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$IntroView$1$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$IntroView$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The casts depend on onClick storing listener, view and join point in that order.
        ScannerSelectScannerContentView$IntroView$1.handleClick((ScannerSelectScannerContentView$IntroView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
