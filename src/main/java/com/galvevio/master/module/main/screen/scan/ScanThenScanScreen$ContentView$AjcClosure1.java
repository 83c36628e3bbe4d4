/*
 * AspectJ around-closure for ContentView.initComponent: run calls initViews with the view at state
 * index 0 and the join point at index 1, then returns null.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanScreen$ContentView$AjcClosure1 extends AroundClosure
{
    public ScanThenScanScreen$ContentView$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        ScanThenScanScreen.ContentView.initViews((ScanThenScanScreen.ContentView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
