/*
 * Carries the listener and its join point into SafeAspectJ's around advice; run hands both to
 * onButtonClickBody and returns null because that handler returns nothing.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ButtonClickClosure extends AroundClosure
{
    public ButtonClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        {
            ScanResultOperaListener.onButtonClickBody((ScanResultOperaListener) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
