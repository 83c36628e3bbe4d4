/*
 * Closure that runs the adapter's createSchoolViewHolder body. State holds the adapter, the parent
 * ViewGroup, a boxed int and the join point in slots 0 to 3, and Conversions.intValue unboxes the
 * int. The holder is returned as is, and failures propagate.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure7 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.createSchoolViewHolder((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
