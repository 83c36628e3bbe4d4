/*
 * Closure that the around advice calls to run createMainActionBarBody. State holds the screen at
 * index 0 and its join point at index 1, and the MainActionBar that is built comes back as the
 * result.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClassEditStudentsScreen$AjcClosure1 extends AroundClosure {
    public ClassEditStudentsScreen$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The order of the state array must match the array that createMainActionBar packs: the
        // screen first, then the join point.
        Object[] state = this.state;
        return ClassEditStudentsScreen.createMainActionBarBody((ClassEditStudentsScreen) state[0], (JoinPoint) state[1]);
    }
}
