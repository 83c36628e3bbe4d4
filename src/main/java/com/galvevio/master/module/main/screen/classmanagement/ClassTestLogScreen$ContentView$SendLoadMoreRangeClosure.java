/*
 * Lets around advice run ContentView's load-more request by calling sendLoadMoreRangeBody with the
 * view and join point from the stored array.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$SendLoadMoreRangeClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$SendLoadMoreRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // The array passed to the constructor is read, not the _state argument: index 0 holds the
        // view and index 1 the join point.
        ClassTestLogScreen.ContentView state = (ClassTestLogScreen.ContentView) this.state[0];
        ClassTestLogScreen.ContentView.sendLoadMoreRangeBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
