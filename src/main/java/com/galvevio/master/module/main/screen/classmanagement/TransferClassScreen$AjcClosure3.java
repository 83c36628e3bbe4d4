/*
 * Holds the state captured by TransferClassScreen.createContent, and running it returns the
 * content view from buildContent, which also stores that view on the screen.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferClassScreen$AjcClosure3
        extends AroundClosure
{
    public TransferClassScreen$AjcClosure3(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // The run argument is replaced by the stored state, whose slot 0 is the screen and slot 1
        // the join point.
        paramArrayOfObject = this.state;
        return TransferClassScreen.buildContent((TransferClassScreen)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    }
}
