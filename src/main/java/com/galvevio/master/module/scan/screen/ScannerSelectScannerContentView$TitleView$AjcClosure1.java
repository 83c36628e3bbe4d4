/*
 * Closure through which TitleView's initComponent reaches the static buildLayout, which adds the
 * single caption to the title bar.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerSelectScannerContentView$TitleView$AjcClosure1 extends AroundClosure
{

    public ScannerSelectScannerContentView$TitleView$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args)
    {
        Object[] state = this.state;

        // The argument order must match initComponent: view, then join point.
        ScannerSelectScannerContentView.TitleView.buildLayout((ScannerSelectScannerContentView.TitleView) state[0], (JoinPoint) state[1]);
        return null;
    }

}
