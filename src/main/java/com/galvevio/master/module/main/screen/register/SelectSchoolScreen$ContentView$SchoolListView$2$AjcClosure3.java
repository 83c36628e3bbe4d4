/*
 * Closure that the around advice runs for a touch release, passing the listener from state slot 0
 * and the join point from slot 1 to hideOverlay, and returning null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure3 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen$ContentView$SchoolListView$2.hideOverlay((SelectSchoolScreen$ContentView$SchoolListView$2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
