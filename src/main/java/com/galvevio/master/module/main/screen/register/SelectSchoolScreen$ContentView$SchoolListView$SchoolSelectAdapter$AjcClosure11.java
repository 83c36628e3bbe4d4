/*
 * Closure that runs the adapter's createHeaderViewHolder body, reading adapter, parent ViewGroup
 * and join point from state slots 0 to 2. It returns the new holder as is and declares Throwable,
 * so creation failures propagate.
 */
package com.galvevio.master.module.main.screen.register;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure11 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.createHeaderViewHolder((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], (ViewGroup) state[1], (JoinPoint) state[2]);
    }
}
