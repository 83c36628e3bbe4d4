/*
 * Carries the confirm callback of the selector listener through around advice, handing the
 * listener and its selection to handleConfirm when the advice proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassTestLogScreen$ContentView$1$HandleConfirmClosure extends AroundClosure {
    public ClassTestLogScreen$ContentView$1$HandleConfirmClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) throws Throwable {
        ClassTestLogScreen$ContentView$1 state = (ClassTestLogScreen$ContentView$1) this.state[0];
        // The layout {listener, selected items, join point} must match what onConfirm packs, or
        // the casts fail with ClassCastException.
        List list = (List) this.state[1];
        ClassTestLogScreen$ContentView$1.handleConfirm(state, list, (JoinPoint) this.state[2]);
        return null;
    }
}
