/*
 * AspectJ around-closure that, when the advice proceeds, calls ScanThenScanScreen.buildContent and
 * returns the content view it builds.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanScreen$AjcClosure3 extends AroundClosure
{
    public ScanThenScanScreen$AjcClosure3(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        // The state order is fixed by createContent: index 0 is the screen and index 1 is its join
        // point.
        return ScanThenScanScreen.buildContent((ScanThenScanScreen) state[0], (JoinPoint) state[1]);
    }
}
