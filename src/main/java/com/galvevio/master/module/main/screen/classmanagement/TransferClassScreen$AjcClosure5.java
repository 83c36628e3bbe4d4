/*
 * Holds the state captured by TransferClassScreen.onMainActionButtonClick, and running it calls
 * handleMainActionButtonClick with the screen, button id, clicked view and join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransferClassScreen$AjcClosure5
        extends AroundClosure
{
    public TransferClassScreen$AjcClosure5(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject) throws Throwable
    {
        paramArrayOfObject = this.state;
        // The button id was boxed with Conversions.intObject to fit the state array, so it is
        // unboxed here; null is returned because the handler is void.
        TransferClassScreen.handleMainActionButtonClick((TransferClassScreen)paramArrayOfObject[0], Conversions.intValue(paramArrayOfObject[1]), (View)paramArrayOfObject[2], (JoinPoint)paramArrayOfObject[3]);
        return null;
    }
}
