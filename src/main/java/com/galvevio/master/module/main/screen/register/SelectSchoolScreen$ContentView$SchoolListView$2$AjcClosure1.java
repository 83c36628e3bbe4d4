/*
 * Closure that the SafeAspectJ around advice runs to reach the letter-touch body: state slot 0 is
 * the listener, 1 the touched letter and 2 the join point, passed on to scrollToLetter.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure1 extends AroundClosure {
    public SelectSchoolScreen$ContentView$SchoolListView$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // run's own argument array is unused; only the state fixed at construction counts.
        SelectSchoolScreen$ContentView$SchoolListView$2.scrollToLetter((SelectSchoolScreen$ContentView$SchoolListView$2) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
