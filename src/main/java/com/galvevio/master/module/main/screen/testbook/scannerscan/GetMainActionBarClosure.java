/*
 * Holds the screen and its join point for SafeAspectJ's around advice; run passes them to
 * getMainActionBarBody and returns the action bar that body builds and titles.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMainActionBarClosure extends AroundClosure
{
    public GetMainActionBarClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        {
            return TestBookScannerScanResultCheckScreen.getMainActionBarBody((TestBookScannerScanResultCheckScreen) state[0], (JoinPoint) state[1]);
        }
    }
}
