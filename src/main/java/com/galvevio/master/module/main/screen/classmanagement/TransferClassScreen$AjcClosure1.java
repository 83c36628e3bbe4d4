/*
 * Holds the state captured by TransferClassScreen.createMainActionBar, and running it returns the
 * action bar built by buildMainActionBar for that screen and join point.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferClassScreen$AjcClosure1
        extends AroundClosure
{
    public TransferClassScreen$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The argument passed to run is ignored; the array saved at construction supplies the
        // screen and join point.
        paramArrayOfObject = this.state;
        return TransferClassScreen.buildMainActionBar((TransferClassScreen)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
