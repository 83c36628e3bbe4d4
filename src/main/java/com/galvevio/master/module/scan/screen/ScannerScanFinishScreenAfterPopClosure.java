/*
 * Closure that onAfterPop hands to SafeAspectJ. run ignores its arguments, reads the screen and
 * join point from state, and calls resetContentAfterPop.
 */
package com.galvevio.master.module.scan.screen;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScannerScanFinishScreenAfterPopClosure extends AroundClosure
{
    public ScannerScanFinishScreenAfterPopClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ScannerScanFinishScreen.resetContentAfterPop((ScannerScanFinishScreen) state[0], (JoinPoint) state[1]);
        // Returns null because the wrapped hook returns nothing.
        return null;
    }
}
