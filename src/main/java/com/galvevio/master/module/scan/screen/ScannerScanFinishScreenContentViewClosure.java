/*
 * Closure that createContent hands to SafeAspectJ. run ignores its arguments and returns the view
 * built by buildContentView for the screen stored in state.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenContentViewClosure extends AroundClosure
{
    public ScannerScanFinishScreenContentViewClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        // Index 0 is the screen and index 1 the join point, matching how createContent fills the
        // array.
        return ScannerScanFinishScreen.buildContentView((ScannerScanFinishScreen) state[0], (JoinPoint) state[1]);
    }
}
