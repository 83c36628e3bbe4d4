/*
 * Lets woven around advice run the screen's action-bar build: when the advice proceeds, run calls
 * buildMainActionBarBody and returns its result unchanged.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$BuildMainActionBarClosure extends AroundClosure {
    public ClassTestLogScreen$BuildMainActionBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        // The argument array passed to run is ignored; the screen and join point come from the
        // constructor's array at indexes 0 and 1.
        ClassTestLogScreen state = (ClassTestLogScreen) this.state[0];
        return ClassTestLogScreen.buildMainActionBarBody(state, (JoinPoint) this.state[1]);
    }
}
