/*
 * Carries the cancel callback of the selector listener through SafeAspectJ around advice, calling
 * handleCancel when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$1$HandleCancelClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$1$HandleCancelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Reads the constructor's array, not the _state argument, so index 0 must hold the
        // listener and index 1 the join point, as onCancel builds it.
        ClassTestLogScreen$ContentView$1 state = (ClassTestLogScreen$ContentView$1) this.state[0];
        ClassTestLogScreen$ContentView$1.handleCancel(state, (JoinPoint) this.state[1]);
        return null;
    }
}
