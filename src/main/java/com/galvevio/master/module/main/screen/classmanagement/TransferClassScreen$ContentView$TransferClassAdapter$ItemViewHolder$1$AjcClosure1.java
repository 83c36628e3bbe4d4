/*
 * Holds the state captured by the row click listener's onClick, and running it calls onItemClick,
 * which selects that row's teacher.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1$AjcClosure1
        extends AroundClosure
{
    public TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1$AjcClosure1(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // The listener in slot 0 carries both the holder and the adapter that onItemClick needs,
        // and slot 1 is the clicked view.
        TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1.onItemClick((TransferClassScreen$ContentView$TransferClassAdapter$ItemViewHolder$1)paramArrayOfObject[0], (View)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
        return null;
    }
}
