package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs refreshHeaders under the advice. state holds the observer at 0 and its join point at 1.
 */
public class SchoolListViewDataObserverClosure extends AroundClosure {
    public SchoolListViewDataObserverClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSchoolScreen$ContentView$SchoolListView$1.refreshHeaders((SelectSchoolScreen$ContentView$SchoolListView$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
