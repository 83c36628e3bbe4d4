/*
 * Closure the around advice runs to reach the adapter's findSchoolAt body. State holds the adapter
 * in slot 0, a boxed position in slot 1, which Conversions.intValue unboxes, and the join point in
 * slot 2. The result is returned as is.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$SchoolSelectAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter.findSchoolAt((SelectSchoolScreen.ContentView.SchoolListView.SchoolSelectAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
