/*
 * Lets around advice run the adapter's bind step, unpacking the adapter, the view holder, the
 * position and the join point from the stored array and calling bindViewHolderBody.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClassTestLogScreen$ContentView$PapersReportAdapter$BindViewHolderClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$PapersReportAdapter$BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        ClassTestLogScreen.ContentView.PapersReportAdapter state = (ClassTestLogScreen.ContentView.PapersReportAdapter) this.state[0];
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.state[1];
        // The position is held as an Object in the array, so Conversions.intValue turns it back
        // into the int that bindViewHolderBody takes.
        int intValue = Conversions.intValue(this.state[2]);
        // The join point must sit at index 3, after the holder at 1 and the position at 2, or the
        // cast fails.
        ClassTestLogScreen.ContentView.PapersReportAdapter.bindViewHolderBody(state, viewHolder, intValue, (JoinPoint) this.state[3]);
        return null;
    }
}
