/*
 * Wraps a ContentView and its join point for SafeAspectJ's around advice; run calls
 * initComponentBody, which creates and attaches the check view, and lets anything that body throws
 * propagate.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitComponentClosure extends AroundClosure
{
    public InitComponentClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable
    {
        Object[] state = this.state;
        {
            TestBookScannerScanResultCheckScreen.ContentView.initComponentBody((TestBookScannerScanResultCheckScreen.ContentView) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
