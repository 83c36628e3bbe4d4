/*
 * Around-advice closure for the city list view's layout setup. run takes the view from index 0 and
 * the join point from index 1 of its state array, passes them to the static initLayout, and
 * returns null because that body is void.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$TitleWithCityListView$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$TitleWithCityListView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectSchoolScreen.ContentView.TitleWithCityListView.initLayout((SelectSchoolScreen.ContentView.TitleWithCityListView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
