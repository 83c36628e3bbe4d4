/*
 * Holds the state captured by TransferClassAdapter.onCreateViewHolder, and running it returns the
 * holder built by createViewHolder for the given parent and view type.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure1
        extends AroundClosure
{
    public TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // Slot 2 holds the view type boxed by Conversions.intObject, so it is unboxed before the
        // call; the holder that createViewHolder returns is what onCreateViewHolder gets back.
        return TransferClassScreen.ContentView.TransferClassAdapter.createViewHolder((TransferClassScreen.ContentView.TransferClassAdapter)paramArrayOfObject[0], (ViewGroup)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
    }
}
