/*
 * Lets around advice run ContentView's time-range request by calling sendTimeRangeBody when the
 * advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$SendTimeRangeClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$SendTimeRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Arguments come from the constructor's array: the view at index 0 and the join point at
        // index 1.
        ClassTestLogScreen.ContentView state = (ClassTestLogScreen.ContentView) this.state[0];
        ClassTestLogScreen.ContentView.sendTimeRangeBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
