/*
 * Wraps the destroy body of TabPagerItemStudentDetail.onDestroy in an AspectJ around closure,
 * which the advice runs only when it proceeds.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleDestroyClosure extends AroundClosure {

    public HandleDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] static_Args) {
        Object[] state = this.state;
        // Slot 0 holds the page item and slot 1 its join point.
        TabPagerItemStudentDetail.handleDestroy((TabPagerItemStudentDetail) state[0], (JoinPoint) state[1]);
        return null;
    }
}
