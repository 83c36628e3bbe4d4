/*
 * Closure that runs the adapter's findSchoolPosition body with the SchoolsBean from state slot 1.
 * The body yields an int, but run must return Object, so Conversions.intObject boxes it and the
 * receiver gets an Integer.
 */
package com.galvevio.master.module.main.screen.register;

import com.galvevio.master.service.net.bean.SchoolsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure3 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.findSchoolPosition((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], (SchoolsBean) state[1], (JoinPoint) state[2]));
    }
}
