/*
 * Lets around advice run ContentView's recycler-view setup by calling initRecyclerViewBody when
 * the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$InitRecyclerViewClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$InitRecyclerViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // The view sits at index 0 and the join point at index 1 of the constructor's array; the
        // _state argument is not read.
        ClassTestLogScreen.ContentView state = (ClassTestLogScreen.ContentView) this.state[0];
        ClassTestLogScreen.ContentView.initRecyclerViewBody(state, (JoinPoint) this.state[1]);
        return null;
    }
}
