/*
 * AspectJ around-closure that, when the advice proceeds, calls ScanThenScanScreen.buildActionBar
 * and returns the action bar it builds.
 */
package com.galvevio.master.module.main.screen.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanThenScanScreen$AjcClosure1 extends AroundClosure
{
    public ScanThenScanScreen$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The state order is fixed by createMainActionBar: index 0 is the screen and index 1 is
        // its join point.
        return ScanThenScanScreen.buildActionBar((ScanThenScanScreen) state[0], (JoinPoint) state[1]);
    }
}
