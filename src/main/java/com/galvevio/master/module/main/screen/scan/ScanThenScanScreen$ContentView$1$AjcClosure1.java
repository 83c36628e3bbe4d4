/*
 * AspectJ around-closure for the hint-text click: run calls notifyClick and returns null, because
 * notifyClick returns nothing.
 */
package com.galvevio.master.module.main.screen.scan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanScreen$ContentView$1$AjcClosure1 extends AroundClosure
{
    public ScanThenScanScreen$ContentView$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The state order is fixed by onClick: index 0 is the listener, index 1 the clicked view
        // and index 2 the join point.
        ScanThenScanScreen$ContentView$1.notifyClick((ScanThenScanScreen$ContentView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
