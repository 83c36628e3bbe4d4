/*
 * Holds the state captured by ContentView.initComponent, and running it calls
 * ContentView.buildViews, which creates the list and empty views.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferClassScreen$ContentView$AjcClosure1
        extends AroundClosure
{
    public TransferClassScreen$ContentView$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // The state order is the view first and the join point second, as packed in initComponent.
        TransferClassScreen.ContentView.buildViews((TransferClassScreen.ContentView)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
        return null;
    }
}
