/*
 * Closure the around advice runs to reach SchoolListView's initLayout body, taking the view from
 * state slot 0 and the join point from slot 1, and returning null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SchoolListView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SchoolListView.initLayout((SelectSchoolScreen.ContentView.SchoolListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
