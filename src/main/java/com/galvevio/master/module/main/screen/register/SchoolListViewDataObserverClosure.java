package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs dataObserverBody under the advice. state holds the observer at 0 and its join point at 1.
 */
public class SchoolListViewDataObserverClosure extends AroundClosure {
    public SchoolListViewDataObserverClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SchoolListViewDataObserver.dataObserverBody((SchoolListViewDataObserver) state[0], (JoinPoint) state[1]);
        return null;
    }
}
