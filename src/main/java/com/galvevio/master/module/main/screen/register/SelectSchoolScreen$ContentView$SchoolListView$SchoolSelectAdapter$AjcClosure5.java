/*
 * Closure that runs the adapter's findSectionPosition body with the section String from state slot
 * 1. Conversions.intObject boxes the int result because run returns Object.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure5 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.findSectionPosition((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
