/*
 * Lets around advice run the screen's content-view creation; run returns what
 * createContentViewBody builds, unchanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$CreateContentViewClosure extends AroundClosure {
    public ClassTestLogScreen$CreateContentViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        // The screen is taken from index 0 of the constructor's array and the join point from
        // index 1; _state is not used.
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        return ClassTestLogScreen.createContentViewBody(state, (JoinPoint) this.state[1]);
    }
}
