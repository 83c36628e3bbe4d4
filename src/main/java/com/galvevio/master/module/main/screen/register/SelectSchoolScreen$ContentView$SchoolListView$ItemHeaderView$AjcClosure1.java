/*
 * Closure for the section header item view: the around advice's call to run unpacks the view from
 * state slot 0 and the join point from slot 1 and runs that view's initLayout body.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SchoolListView$ItemHeaderView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$ItemHeaderView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.SchoolListView.ItemHeaderView.initLayout((SelectSchoolScreen.ContentView.SchoolListView.ItemHeaderView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
