/*
 * Holds the screen, the boxed action button id, the clicked view and the join point in that order;
 * run unboxes the id with Conversions.intValue, passes all four to onMainActionButtonClickBody and
 * returns null.
 */
package com.galvevio.master.module.main.screen.testbook.scannerscan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnMainActionButtonClickClosure extends AroundClosure
{
    public OnMainActionButtonClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        {
            TestBookScannerScanResultCheckScreen.onMainActionButtonClickBody((TestBookScannerScanResultCheckScreen) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
            return null;
        }
    }
}
