/*
 * Closure that createMainActionBar hands to SafeAspectJ. run ignores its arguments and returns the
 * titled action bar from buildMainActionBar.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenMainActionBarClosure extends AroundClosure
{
    public ScannerScanFinishScreenMainActionBarClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The state array comes from createMainActionBar with the screen first.
        return ScannerScanFinishScreen.buildMainActionBar((ScannerScanFinishScreen) state[0], (JoinPoint) state[1]);
    }
}
