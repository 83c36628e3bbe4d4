/*
 * Holds the state captured by TransferClassAdapter.onBindViewHolder, and running it calls
 * bindViewHolder, which fills an item row from the teacher list.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure3
        extends AroundClosure
{
    public TransferClassScreen$ContentView$TransferClassAdapter$AjcClosure3(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        paramArrayOfObject = this.state;
        // The state is adapter, holder, boxed position and join point in that order; the position
        // is unboxed here, and null is returned because binding produces no value.
        TransferClassScreen.ContentView.TransferClassAdapter.bindViewHolder((TransferClassScreen.ContentView.TransferClassAdapter)paramArrayOfObject[0], (RecyclerView.ViewHolder)paramArrayOfObject[1], Conversions.intValue(paramArrayOfObject[2]), (JoinPoint)paramArrayOfObject[3]);
        return null;
    }
}
