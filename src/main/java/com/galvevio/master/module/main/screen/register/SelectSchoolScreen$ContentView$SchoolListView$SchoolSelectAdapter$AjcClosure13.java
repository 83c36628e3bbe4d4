/*
 * Closure that runs the adapter's bindHeaderViewHolder body for the around advice. It reads
 * adapter, view holder, boxed position and join point from state slots 0 to 3 and unboxes the
 * position with Conversions.intValue. Binding yields nothing, so run returns null.
 */
package com.galvevio.master.module.main.screen.register;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure13 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.bindHeaderViewHolder((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
