/*
 * Closure through which IntroView's initComponent reaches its static buildLayout: run builds every
 * child view of the intro page stored in state[0].
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$IntroView$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$IntroView$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // Argument order matches initComponent's array: view first, join point last.
        ScannerSelectScannerContentView.IntroView.buildLayout((ScannerSelectScannerContentView.IntroView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
